/*
 * Exposes loading and network-error flags as LiveData and toggles a follow relation with a user
 * through the user-info repository. followOrUnFollow runs the request asynchronously. The reply's
 * "type" field decides the result: an unfollow also clears the stored remark for that uid. The
 * success callback gets true only for "follow".
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.user

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.RemarkUtils
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class RoomUserInfoDFVM(app: Application) : BaseVM(app) {

    private val loading = MutableLiveData(true)
    private val networkError = MutableLiveData(false)
    fun isLoading() = loading
    fun isNetworkError() = networkError

    fun followOrUnFollow(uid: String, success: (Boolean) -> Unit, failed: () -> Unit) {
        RepositoryFactory
            .userInfoRepo
            .followOrUnFollow(uid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // A missing "type" becomes empty. It then counts as neither follow nor
                    // unfollow, so no remark is touched and success(false) is reported.
                    val type = t["type"] ?: ""
                    if (type == "unfollow") {
                        // 取消关注，移除备注
                        RemarkUtils.updateRemark(uid, "")
                    }

                    success(type == "follow")
                }

                // On error the message is shown as a toast, then failed is called, and success is
                // never invoked.
                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed()
                }
            })
    }
}
