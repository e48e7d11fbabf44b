/*
 * Base subscriber that passes each item to onSuccess and routes failures by cause. For an HTTP
 * error, the body is parsed as JSON and handled by its code. Some codes reach the abstract
 * onError, while token, forced-update and server-blacklist codes cause a logout, a navigation or a
 * dialog and never reach the subclass. Non-HTTP failures become a generic unknown-code error.
 */
package com.my.base.network.rx

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.my.base.R
import com.my.base.network.exception.BlackInServer
import com.my.base.network.exception.BlackInServerDetails
import com.my.base.network.exception.ForcedUpdate
import com.my.base.network.exception.RxError
import com.my.base.network.response.ResponseCode
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.view.act.DialogAct

import io.reactivex.subscribers.ResourceSubscriber

import retrofit2.HttpException

abstract class ResponseObserver<T> : ResourceSubscriber<T>() {
    companion object{
        private const val TAG = "ResponseObserver"
    }
    override fun onError(e: Throwable?) {
        loggerD(TAG, "网络错误,${e?.run {
            e.printStackTrace()
        }}")

        if(e is HttpException){
            // The error body can be read only once, so its text is kept here and reused for the
            // ForcedUpdate and BlackInServer parses below.
            val errorStr = e.response()?.errorBody()?.string()
            val rxError = try{
                // A missing or malformed body makes fromJson throw or return null, and !! turns
                // null into an exception, so the fallback below applies in both cases.
                Gson().fromJson(errorStr,RxError::class.java)!!
            }catch (ex: Throwable){
                loggerD(TAG,ex.toString())
                RxError(code = ResponseCode.ERROR_EOF_DETAILS,
                        message = getStrFromRes(R.string.base_operating_failed)
                )
            }
            // Handles the server-supplied code. For example, a body with code 4010002 logs the
            // user out and does not notify the subclass.
            when(rxError.code){
                ResponseCode.IN_BLACK_LST ->{ //加入黑名单中
                    onError(rxError)
                    showToast(rxError.message)
                }
                ResponseCode.TOKEN_ERROR -> LoginContext.instance.logout(true)
                ResponseCode.FORCE_UPDATE -> {
                   val forcedUpdate = try{
                        Gson().fromJson(errorStr,ForcedUpdate::class.java)
                    }catch (ex: Throwable){
                        ForcedUpdate().apply {
                            message = getStrFromRes(R.string.base_operating_failed)
                        }
                    }
                    // Navigation happens only when the parsed body has a data section. The message
                    // and its redirectUrl are passed to the update screen.
                    forcedUpdate.data?.run {
                        ARouter.getInstance().build("/app/forcedupdate/ForcedUpdateAct")
                                .withString("mes", forcedUpdate.message)
                                .withString("url",redirectUrl)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation()
                    }
                }
                ResponseCode.BIND_PHONE_TIP -> {
                    // Only the call-secret endpoint keeps the server's message. Any other endpoint
                    // still receives the error, but with an empty message.
                    if(e.response()?.raw()?.request?.url?.encodedPath
                            ?.contains("/consume/call/secret") == true){
                        onError(rxError)
                        return
                    }else {
                        // 其他接口返回此码时清空提示信息
                        loggerD("BIND_PHONE_TIP","BIND_PHONE_TIP:${e.response()?.raw()?.request?.url?.encodedPath}")
                        rxError.message = ""
                    }
                    onError(rxError)
                }
                ResponseCode.BLACK_IN_SERVER -> {//服务器拉黑
                    val blackInServer = try{
                        Gson().fromJson(errorStr,BlackInServer::class.java)
                    }catch (ex: Throwable){
                        // If the body cannot be parsed, a fallback with an empty time and a fixed
                        // reason text is used, so the dialog still opens.
                        BlackInServer(code = ResponseCode.BLACK_IN_SERVER,message = rxError.message,
                                details = BlackInServerDetails(time = "", reason = "您的账号已被拉黑。"))
                    }

                    val time = blackInServer.details?.time ?: ""
                    val reason = blackInServer.details?.reason ?: ""
                    DialogAct.launch("DT_BLACK", mutableMapOf("time" to time, "reason" to reason))

                }
                else -> onError(rxError)
            }
        }else {
            // Any non-HTTP failure maps to UNKONW_CODE with the generic operation-failed message.
            onError(RxError(ResponseCode.UNKONW_CODE,getStrFromRes(R.string.base_operating_failed)))
        }
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    /**
     * Completion needs no handling, because results arrive through onSuccess and failures through
     * onError.
     */
    override fun onComplete() {

    }

    abstract fun onError(e: RxError)

    abstract fun onSuccess(t: T)
}
