/*
 * Loads discover-page data from the chat-room repository and passes each response to callbacks
 * supplied by the caller. The view model keeps none of the results. It keeps only the loading and
 * network-error flags, which getDiscoverTab sets. bindWallObserver also keeps a long-lived NimObs
 * subscription in wallDisposables until onCleared disposes it.
 */
package com.my.miaoyu.component.activity.home.discover

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.HomeTab
import com.my.base.network.model.HomeWealthHandLucky
import com.my.base.network.model.HomeWealthHandLuckyList
import com.my.base.network.model.Wall
import com.my.base.network.model.WallList
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM
import com.netease.nim.uikit.miaoyu.rxbus.NimObs
import io.reactivex.disposables.CompositeDisposable

class DiscoverFragVM(app: Application) : BaseVM(app) {

    val isLoading = MutableLiveData(true)
    val isNetworkError = MutableLiveData(false)

    private val wallDisposables = CompositeDisposable()

    /**
     * The callback fires once. It gets the first wall, or null when the list is empty or the
     * request fails, so callers cannot tell those two cases apart.
     */
    fun getWallList(result: (Wall?) -> Unit) {
        RepositoryFactory.getChatRoomRepo().getWallList("0", "1")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<WallList>() {
                override fun onSuccess(t: WallList) {
                    if (t.data.isNotEmpty()) {
                        result(t.data[0])
                    } else {
                        result(null)
                    }
                }

                override fun onError(rxError: RxError) {
                    result(null)
                }
            })
    }


    @SuppressLint("CheckResult")
    fun bindWallObserver(action: (Wall) -> Unit) {
        // Each call adds another subscription, so binding twice runs action twice per event until
        // onCleared. Events that arrive faster than they are handled are dropped, not buffered.
        wallDisposables.add(NimObs.getInstance().tFlowable()
            .compose(applyAsync())
            .onBackpressureDrop()
            .compose(applyAsync())
            .doOnNext {
                // Only code-3 events whose data is a Wall reach action. Everything else is skipped
                // silently.
                if (it.code == 3) {
                    (it.data as? Wall)?.let { wall ->
                        action(wall)
                    }
                }
            }.doOnError {
                // errors are ignored
            }.subscribe())
    }

    override fun onCleared() {
        wallDisposables.clear()
        super.onCleared()
    }

    fun getDiscoverTab(success: (List<HomeTab>) -> Unit, failed: () -> Unit) {
        // Both flags are reset before the request, so a previous failure state clears while
        // retrying. At the end isLoading is false and isNetworkError reflects only this request.
        isLoading.value = true
        isNetworkError.value = false
        RepositoryFactory.getChatRoomRepo().getHomeTabs()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<List<HomeTab>>() {
                override fun onSuccess(t: List<HomeTab>) {
                    isLoading.value = false
                    isNetworkError.value = false
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    isLoading.value = false
                    isNetworkError.value = true
                    failed()
                }
            })
    }

    /**
     * Passes the list through unchanged and, unlike getDiscoverTab, leaves both flags untouched.
     */
    fun getRankListShouQiBang(
        success: (MutableList<HomeWealthHandLucky>) -> Unit,
        failed: () -> Unit,
    ) {
        RepositoryFactory.getChatRoomRepo().getHomeWealthHandLucky()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<HomeWealthHandLuckyList>() {
                override fun onSuccess(t: HomeWealthHandLuckyList) {
                    success(t.data)
                }

                override fun onError(rxError: RxError) {
                    failed()
                }
            })
    }
}
