/*
 * Loads the dress-up category tabs for DressAct and exposes loading and network-error flags as
 * LiveData for the bound layout. Each call resets both flags, then the request's result clears
 * loading and reports through one of the two callbacks.
 */
package com.my.miaoyu.component.activity.play.dress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.DressTab
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class DressActVM(app: Application) : BaseVM(app) {
    val isLoading = MutableLiveData(true)
    val isNetworkError = MutableLiveData(false)

    /**
     * 获取形象 分类列表
     */
    fun getTabs(success: (List<DressTab>) -> Unit, failed: () -> Unit) {
        isLoading.value = true
        isNetworkError.value = false
        RepositoryFactory.userInfoRepo.getDressTabsList()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<List<DressTab>>() {
                override fun onSuccess(t: List<DressTab>) {
                    isLoading.value = false
                    isNetworkError.value = false
                    success(t)
                }

                // On error, the flags end with loading false and error true; on success, both end
                // false.
                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    isNetworkError.value = true
                    failed()
                }

            })
    }
}
