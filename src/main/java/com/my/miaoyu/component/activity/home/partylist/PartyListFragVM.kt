/*
 * Loads party rooms one page at a time and reports each result through callbacks supplied on every
 * call. The page field keeps the page number from the last response and is shared between calls,
 * and a refresh resets it to 0. isLoading and isNetworkError are LiveData that the fragment binds
 * to its layout.
 */
package com.my.miaoyu.component.activity.home.partylist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomList
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class PartyListFragVM(app: Application) : BaseVM(app) {
    val isLoading = MutableLiveData(false)
    val isNetworkError = MutableLiveData(false)
    private var isFirstGetPartyList = true
    private var page = 0

    fun getPartyRoomList(
        isRefresh: Boolean = true, categoryId: String,
        loadComplete: () -> Unit,
        addAll: (List<ChatRoom>) -> Unit,
        append: (List<ChatRoom>) -> Unit,
        noMore: () -> Unit,
        error: () -> Unit
    ) {
        // Only the first request raises the loading state, so later refreshes do not bring back
        // the full-screen loading view.
        if (isFirstGetPartyList) {
            isLoading.value = true
            isNetworkError.value = false
            isFirstGetPartyList = false
        }
        if (isRefresh) {
            page = 0
        }
        // The category id is part of the request path's query string, and the page number is sent
        // as a separate string argument.
        RepositoryFactory.getChatRoomRepo()
            .getPartyList("room?category_id=$categoryId", page.toString())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoomList>() {
                override fun onSuccess(t: ChatRoomList) {
                    isLoading.value = false
                    isNetworkError.value = false
                    loadComplete()
                    val data = t.data
                    // Page 0 means a refresh, so its rooms replace the list. Any other page is
                    // appended.
                    if (page == 0) {
                        addAll(data)
                    } else {
                        append(data)
                    }
                    // Paging ends when the response has no rooms or echoes the page that was
                    // requested. For example, if page 2 is requested and the response says page 2,
                    // noMore fires.
                    if ((page >= 0 && data.size == 0) || page == t.page.page || data.isEmpty()) {
                        noMore()
                    }
                    // The response's page number is sent unchanged with the next load-more
                    // request.
                    page = t.page.page
                }

                override fun onError(rxError: RxError) {
                    // Only a failed refresh shows the network-error view. A failed load-more just
                    // ends the indicators and keeps the current list.
                    if (isRefresh) {
                        isLoading.value = false
                        isNetworkError.value = true
                    }
                    loadComplete()
                    error()
                }
            })
    }
}
