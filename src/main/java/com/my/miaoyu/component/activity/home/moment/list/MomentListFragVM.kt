/*
 * ViewModel for a moment list screen. It loads pages of ActiveDetails from activeRepo, exposes
 * loading, network-error and empty flags as LiveData, and hands results back through caller
 * callbacks. Paging state lives in the private page cursor, which a refresh resets to "0" and each
 * success replaces with the server's paginate.page. Like, unlike and delete run async and report
 * through callbacks. registerObs forwards MomentObs events to an action.
 */
package com.my.miaoyu.component.activity.home.moment.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ActiveDetails
import com.my.base.network.model.ActiveLst
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.activity.moment.MomentObs
import com.my.miaoyu.component.activity.moment.MomentObsModel

class MomentListFragVM(app: Application) : BaseVM(app) {

    val isLoading = MutableLiveData(false)
    val isNetworkError = MutableLiveData(false)
    val isEmptyData = MutableLiveData(false)

    /**
     * Cursor sent with each request; "0" marks the first page, later requests send whatever cursor
     * the last response returned.
     */
    private var page = "0"
    fun getList(
        url: String, isRefresh: Boolean = true,
        loadComplete: () -> Unit,
        addAll:(List<ActiveDetails>) -> Unit,
        append:(List<ActiveDetails>) -> Unit,
        noMore:() -> Unit,
        error:() -> Unit
    ) {
        if (isRefresh) {
            page = "0"
            isLoading.value = true
            isNetworkError.value = false
        }
        // Cleared before every request, including load-more, so an earlier empty state does not
        // stay shown.
        isEmptyData.value = false
        RepositoryFactory.activeRepo.getActiveLst(url, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ActiveLst>() {
                override fun onSuccess(t: ActiveLst) {
                    isLoading.value = false
                    isNetworkError.value = false

                    loadComplete()
                    val list = t.data ?: mutableListOf()
                    // The first page replaces the list and decides the empty state; later pages
                    // only append and never show empty.
                    if (page == "0") {
                        isEmptyData.value = list.isEmpty()
                        addAll(list)
                    } else {
                        isEmptyData.value = false
                        append(list)
                    }
                    // A later page with zero items ends paging; otherwise paging ends when the
                    // cursor did not advance (sent "3", got back "3") or the list is empty.
                    if (!(page == "0") && list.size == 0) {
                        noMore()
                    } else {
                        if (page == t.paginate?.page || list.isEmpty()) {
                            noMore()
                        }
                    }
                    // A missing paginate keeps the current cursor, so the next load-more asks for
                    // the same page again.
                    page = t.paginate?.page ?: page
                }

                override fun onError(rxError: RxError) {
                    // A failed load-more leaves the flags unchanged, so the current list stays
                    // visible; only a refresh shows the network-error state.
                    if (isRefresh) {
                        isLoading.value = false
                        isNetworkError.value = true
                    }
                    loadComplete()
                    error()
                }
            })
    }

    //点赞 取消赞
    fun updateLike(isLike: Int, id: String, failed:() -> Unit) {
        // Only 1 likes; any other value unlikes.
        val observable = if (isLike == 1) {
            RepositoryFactory.activeRepo.likeActive(id)
        } else {
            RepositoryFactory.activeRepo.unlikeActive(id)
        }
        observable.compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {

                override fun onSuccess(t: RxVoid) {
                }

                override fun onError(rxError: RxError) {
                    // Error code 4030000 gets no toast and does not call failed.
                    if (rxError.code != 4030000) {
                        showToast(rxError.message)
                        failed()
                    }
                }

            })
    }

    fun deleteMoment(id: String, success:() -> Unit, failed:() -> Unit) {
        RepositoryFactory.activeRepo.deleteMoment(id)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    failed()
                    showToast(rxError.message)
                }

            })
    }

    fun registerObs(action: (MomentObsModel) -> Unit) {
        MomentObs.getInstance().tFlowable()
            .onBackpressureDrop()
            .compose(applyAsync())
            .doOnNext { obs ->
                action(obs)
            }
            .doOnError {
            }
            .subscribe()
    }
}
