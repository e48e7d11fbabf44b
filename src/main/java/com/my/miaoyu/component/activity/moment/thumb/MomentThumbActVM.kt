/*
 * Loads the active message list for the logged-in user one page at a time. It reports results
 * through caller-supplied callbacks and sets LiveData flags for loading, network-error and empty
 * states. The field page carries the paging position between calls: a refresh resets it to 0, and
 * each success replaces it with the page number the server returns. feedAll sends a separate
 * request and ignores its result.
 */
package com.my.miaoyu.component.activity.moment.thumb

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ActiveMsg
import com.my.base.network.model.ActiveMsgList
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.login.LoginContext
import com.my.base.vm.BaseVM

class MomentThumbActVM(app: Application) : BaseVM(app) {

    /**
     * Page number sent with the next request; 0 means the first page.
     */
    private var page: Int = 0
    val isLoading = MutableLiveData(false)
    val isNetworkError = MutableLiveData(false)
    val isEmptyData = MutableLiveData(false)

    fun getList(
        isRefresh: Boolean = true, loadComplete: () -> Unit,
        addAll: (list: List<ActiveMsg>) -> Unit, append: (list: List<ActiveMsg>) -> Unit,
        noMore: () -> Unit, error: () -> Unit
    ) {
        if (isRefresh) {
            page = 0
            isLoading.value = true
            isNetworkError.value = false
        }
        // Cleared on every call, so an earlier empty result does not stick while a new load is
        // running.
        isEmptyData.value = false
        RepositoryFactory.getActiveRepo()
            .getActiveMsgList(LoginContext.getInstance().user?.uid ?: "", page.toString())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ActiveMsgList>() {
                override fun onSuccess(t: ActiveMsgList) {
                    isLoading.value = false
                    isNetworkError.value = false
                    loadComplete()
                    val data = t.data
                    // This checks the page that was requested, because page is only updated at the
                    // end of this method.
                    if (page == 0) {
                        isEmptyData.value = data.isNullOrEmpty()
                        addAll(data)
                    } else {
                        isEmptyData.value = false
                        append(data)
                    }
                    // No more pages when the server repeats the current page or returns nothing
                    if (t.paginate?.page == page || data.isNullOrEmpty()) {
                        noMore()
                    }
                    // Example: a request for 0 returns paginate.page 1, so the next load-more asks
                    // for 1. If the server then answers 1 again, no-more is signalled.
                    page = t.paginate?.page ?: page
                }

                // page is left unchanged, so a retry asks for the same page again. Only a failed
                // refresh shows the network error state.
                override fun onError(rxError: RxError) {
                    if (isRefresh) {
                        isLoading.value = false
                        isNetworkError.value = true
                    }
                    loadComplete()
                    error()
                }
            })
    }

    /**
     * Both outcomes are ignored, so a failure here has no effect on the list.
     */
    fun feedAll() {
        RepositoryFactory.getActiveRepo()
            .feedAll()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {}

                override fun onError(rxError: RxError) {}

            })
    }
}
