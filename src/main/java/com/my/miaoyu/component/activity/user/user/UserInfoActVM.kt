/*
 * UserInfoFrag and InfoFrag share this view model through the activity scope, so targetUserInfo is
 * the single copy of the viewed profile that every screen observes. getUserInfo fills it.
 * followOrUnFollow and blockOrUnBlock patch that same object from the server's reply and set it
 * again so observers redraw. Each request shows its own error message as a toast.
 */
package com.my.miaoyu.component.activity.user.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.isSelf
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

/**
 * 个人主页 (UserInfoFrag 与其子页 InfoFrag 共用): 所看的用户、自己, 关注、拉黑、举报
 */
class UserInfoActVM(app: Application) : BaseVM(app) {

    val targetUserInfo = MutableLiveData<UserInfoExt>()

    /**
     * Taken from LoginContext once, when the view model is created.
     */
    val selfUserInfo = MutableLiveData<UserInfoExt>(LoginContext.instance.user)

    // 0: 资料, 1: 动态
    val childFragShowingOfIndex = MutableLiveData(0)

    /**
     * Uses the own-profile endpoint when uid belongs to the logged-in user and the other-user
     * endpoint otherwise. The with string lists the extra fields requested along with the profile.
     */
    fun getUserInfo(uid: String, result: (isSuccess: Boolean, userInfo: UserInfoExt?) -> Unit) {
        val with = "is_follow,stat_gift_quantity,is_blacklist,service_list,tag,photo_feed,user_level"
        val observable = if (LoginContext.instance.user?.isSelf(uid) == true) {
            RepositoryFactory.userInfoRepo.getMineUserInfo(with)
        } else {
            RepositoryFactory.userInfoRepo.getOtherUserInfo(uid, with)
        }
        observable.compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    targetUserInfo.value = t
                    result(true, t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    result(false, null)
                }
            })
    }

    fun followOrUnFollow(onSuccessCallback: () -> Unit, onError: () -> Unit) {
        // Without a loaded profile there is no uid to send, so the failure callback runs at once
        // and no request is made.
        val user = targetUserInfo.value ?: return onError()
        RepositoryFactory.userInfoRepo.followOrUnFollow(user.uid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // The server replies with the new state: "follow" means the user is now
                    // followed, and anything else means unfollowed. For example, fans 10 becomes
                    // 11 after a follow and 9 after an unfollow.
                    val isFollow = t["type"] == "follow"
                    user.isFollow = if (isFollow) 1 else 0
                    user.detail.fans += if (isFollow) 1 else -1
                    // Reassigning the same mutated object is what makes observers redraw.
                    targetUserInfo.value = user
                    onSuccessCallback()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    onError()
                }
            })
    }

    fun blockOrUnBlock(uid: String, result: (cmd: String) -> Unit) {
        RepositoryFactory.userInfoRepo.blockOrUnBlock(uid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // A missing "type" becomes an empty string, which counts as not blocked.
                    // result still receives the command even when no profile is loaded.
                    val cmd = t["type"] ?: ""
                    targetUserInfo.value?.let {
                        it.isBlock = if (cmd == "add_blacklist") 1 else 0
                        targetUserInfo.value = it
                    }
                    result(cmd)
                }

                // On failure, result is never called.
                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }

    fun report(uid: String, reason: String, success: () -> Unit) {
        RepositoryFactory.userInfoRepo.report(uid, reason)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                // success runs only after the report is accepted.
                override fun onSuccess(t: RxVoid) {
                    showToast("举报成功")
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }
}
