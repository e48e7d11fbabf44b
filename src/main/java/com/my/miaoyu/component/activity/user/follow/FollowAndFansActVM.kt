/*
 * Loads one page of the current user's follows or fans from the user-info repository and reports
 * it through a callback. isLoading stays true only while a request is in flight.
 */
package com.my.miaoyu.component.activity.user.follow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserFollowers
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

/**
 * 关注与粉丝: pageIndex 1 为关注页, 2 为粉丝页
 */
class FollowAndFansActVM(app: Application) : BaseVM(app) {

    val pageIndex = MutableLiveData(1)

    val isLoading = MutableLiveData(false)

    /**
     * A type of 2 requests fans; anything else requests follows. success runs only on a successful
     * response. On an error the message is shown as a toast and the callback is skipped, but
     * isLoading is reset in both cases.
     */
    fun getList(type: Int, page: Int, success: (UserFollowers) -> Unit) {
        isLoading.value = true
        val repo = RepositoryFactory.userInfoRepo
        (if (type == 2) repo.getMyFans(page) else repo.getMyFollow(page))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserFollowers>() {
                override fun onSuccess(t: UserFollowers) {
                    isLoading.value = false
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    showToast(rxError.message)
                }
            })
    }
}
