/*
 * Loads the wall list one page at a time from the chat-room repository. It reports results through
 * caller callbacks and three LiveData flags for the layout. The page field carries the server's
 * page number from one call to the next, and a refresh resets it to zero. Each success either
 * replaces or appends the list and decides whether to signal that no more data follows.
 */
package com.my.miaoyu.component.activity.play.wall

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.Wall
import com.my.base.network.model.WallList
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class PublicWallActVM(app: Application) : BaseVM(app) {

    val isLoading = MutableLiveData(false)

    val isNetworkError = MutableLiveData(false)

    val isEmptyData = MutableLiveData(false)

    /**
     * Zero means the first page. After each success it holds data.paginate.page, and the next
     * request sends that value unchanged.
     */
    private var page = 0

    fun getList(
        isRefresh: Boolean = true,
        loadComplete: () -> Unit,
        addAll: (list: List<Wall>) -> Unit,
        append: (list: List<Wall>) -> Unit,
        noMore: () -> Unit,
        error: () -> Unit
    ) {
        // Only a refresh turns on loading and clears the error flag; load-more leaves both as they
        // are.
        if (isRefresh) {
            page = 0
            isLoading.value = true
            isNetworkError.value = false
        }
        isEmptyData.value = false

        RepositoryFactory.getChatRoomRepo().getWallList(page.toString(), null)
            .compose(applyAsync()).subscribe(object : ResponseObserver<WallList>() {

                override fun onSuccess(data: WallList) {

                    isLoading.value = false
                    isNetworkError.value = false
                    loadComplete()
                    val list = data.data ?: ArrayList()
                    // page still holds the value that was sent, so zero here means this response
                    // is the first page.
                    if (page == 0) {
                        isEmptyData.value = list.isEmpty()
                        addAll(list)
                    } else {
                        isEmptyData.value = false
                        append(list)
                    }
                    // Example: sending page 0 and getting paginate.page 1 with 20 items signals
                    // nothing. The next call sends 1; if the server answers page 1 again, or with
                    // an empty list, noMore fires.
                    if (page != 0 && list.size == 0) {
                        noMore()
                    } else if (page == data.paginate.page || list.isEmpty()) {
                        noMore()
                    }

                    // Stored even after noMore, so a later load-more sends this same page number
                    // again.
                    page = data.paginate.page
                }

                override fun onError(rxError: RxError) {
                    // A failed load-more leaves the error flag unchanged, but loadComplete still
                    // stops the refresh and load-more indicators.
                    if (isRefresh){
                        isLoading.value = false
                        isNetworkError.value = true
                    }
                    loadComplete()
                    error()
                }

            })
    }

}
