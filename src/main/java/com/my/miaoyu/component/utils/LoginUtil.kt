/*
 * Logs the app into the NetEase IM service and retries after some failures. preLoginIm logs out
 * first, and every logout increments a shared counter, so retries scheduled by an earlier attempt
 * see a changed value and stop.
 */
package com.my.miaoyu.component.utils

import android.os.Handler
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

object LoginUtil {
    const val TAG = "LoginUtil"

    /**
     * Generation counter for login attempts; only logoutIm changes it.
     */
    private var loginSeq = 0

    /**
     * 先登出再登录IM，失败时允许重试
     */
    fun preLoginIm(imId: String, token: String) {
        loggerD(TAG, "preLoginIm")
        logoutIm()
        loginIm(imId, token)
    }

    private fun loginIm(imId: String, token: String) {
        // Captures the generation now, e.g. 3; a later logoutIm makes it 4, so this attempt's
        // retries are dropped.
        val seq = loginSeq
        NimUIKit.login(LoginInfo(imId, token), object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                loggerD(TAG, "netease login success")
            }

            override fun onFailed(code: Int) {
                loggerD(TAG, "netease login failed [code:$code]")
                // 这些错误码延迟重试，其余错误直接登出
                if (code == 408 || code == 415 || code == 416) {
                    // Retries after 20 seconds with the same credentials, unless a logout happened
                    // meanwhile.
                    Handler().postDelayed({ if (seq == loginSeq) loginIm(imId, token) }, 20 * 1000)
                } else {
                    // Any other code ends the LoginContext login.
                    LoginContext.getInstance().logout()
                }
            }

            override fun onException(exception: Throwable) {
                loggerD(TAG, "netease login exception")
                Handler().postDelayed({ if (seq == loginSeq) loginIm(imId, token) }, 20 * 1000)
            }
        })
    }

    fun logoutIm(){
        loggerD(TAG, "logoutIm")
        loginSeq++
        NimUIKit.logout()
    }
}
