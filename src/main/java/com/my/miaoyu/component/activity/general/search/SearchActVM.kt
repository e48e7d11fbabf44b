/*
 * Runs a keyword search through the search repository and reports the outcome twice: through the
 * isLoading and isNetworkError LiveData and through the caller's success and error callbacks.
 * Loading is set before the request and cleared in both observer outcomes, and only onError sets
 * the network-error flag.
 */
package com.my.miaoyu.component.activity.general.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.Search
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class SearchActVM(app: Application) : BaseVM(app) {

    val isLoading = MutableLiveData(false)
    val isNetworkError = MutableLiveData(false)

    fun search(
        keyword: String,
        success: (data: Search) -> Unit,
        error: (message: String) -> Unit
    ) {
        isLoading.value = true
        isNetworkError.value = false
        RepositoryFactory
            .searchRepo
            .search(
                keyword
            )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Search>() {
                override fun onSuccess(t: Search) {
                    //加载结束
                    isLoading.value = false
                    isNetworkError.value = false

                    // The toast shows only when both sections count as empty, meaning null or with
                    // an empty data list. A section whose data is null does not count, since null
                    // == true is false. success still runs either way.
                    if ((t.user == null || t.user?.data?.isEmpty() == true) && (t.room == null || t.room?.data?.isEmpty() == true)) {
                        showToast("未找到内容")
                    }
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    isNetworkError.value = true
                    showToast(rxError.message)
                    error(rxError.message)
                }
            })
    }

}
