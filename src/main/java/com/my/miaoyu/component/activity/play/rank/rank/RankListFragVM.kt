/*
 * Loads the ranking list from chatRoomRepo and tracks the request through three LiveData flags.
 * Each call resets the flags, then sets them in the success or error callback before handing
 * control back to the caller's lambda.
 */
package com.my.miaoyu.component.activity.play.rank.rank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.HomeWealthHandLucky
import com.my.base.network.model.HomeWealthHandLuckyList
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class RankListFragVM(app: Application) : BaseVM(app) {

    /**
     * The flags are exposed for the bound layout. Because they are set with value, which LiveData
     * requires on the main thread, the observer callbacks must run there.
     */
    val isLoading = MutableLiveData(false)
    val isNetworkError = MutableLiveData(false)
    val isEmptyData = MutableLiveData(false)

    fun getList(success: (List<HomeWealthHandLucky>) -> Unit, failed: () -> Unit) {

        // Resetting the flags first means a retry clears an earlier error or empty state.
        isLoading.value = true
        isNetworkError.value = false
        isEmptyData.value = false
        RepositoryFactory.chatRoomRepo.getHomeWealthHandLucky()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<HomeWealthHandLuckyList>() {
                override fun onSuccess(t: HomeWealthHandLuckyList) {
                    isLoading.value = false
                    isNetworkError.value = false
                    // An empty response still calls success with the empty list, so a replacing
                    // caller clears its rows.
                    isEmptyData.value = t.data.isEmpty()
                    success(t.data)
                }

                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    isNetworkError.value = true
                    isEmptyData.value = false
                    // The error message is shown as a toast before failed runs.
                    rxError.message.showToast()
                    failed()
                }
            })
    }

}
