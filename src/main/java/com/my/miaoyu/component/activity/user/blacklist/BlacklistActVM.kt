/*
 * Loads the current chat room's blacklist page by page and removes single users from it, reporting
 * every outcome through caller-supplied callbacks. The page counter is its only state between
 * calls: a refresh sets it to 0, and each success replaces it with the server's page number.
 */
package com.my.miaoyu.component.activity.user.blacklist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.Blacklist
import com.my.base.network.rx.ResponseObserver
import com.my.base.network.response.RxVoid
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.chat.Chat

class BlacklistActVM(app: Application) : BaseVM(app) {

    private var page: Int = 0

    val notHaveData = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)

    fun getBlacklist(
        isRefresh: Boolean = true,
        loadComplete: () -> Unit,
        addAll: (List<Blacklist.BlacklistModel>) -> Unit,
        append: (List<Blacklist.BlacklistModel>) -> Unit,
        noMore: () -> Unit,
        error: () -> Unit
    ) {
        if (isRefresh) page = 0
        RepositoryFactory.chatRoomRepo.getBlacklist(Chat.viewModel.roomId.orEmpty(), "always", page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Blacklist>() {
                override fun onSuccess(t: Blacklist) {
                    loadComplete()
                    val data = t.data
                    if (page == 0) {
                        addAll(data)
                    } else {
                        append(data)
                    }
                    // No more pages when the first page is empty, when the server's page equals
                    // the page just requested, or when any page is empty; requesting page 2 and
                    // receiving paginate.page 2 ends paging.
                    if ((page == 0 && data.size == 0) || page == t.paginate?.page || data.isEmpty()) {
                        noMore()
                    }
                    // A missing paginate resets to 0, so the next load-more replaces the list with
                    // the first page.
                    page = t.paginate?.page ?: 0
                }

                override fun onError(rxError: RxError) {
                    // The page counter is left unchanged here, so a retry asks for the same page.
                    loadComplete()
                    error()
                }
            })
    }

    fun removedOnBlacklist(
        roomId: String,
        uid: String,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        RepositoryFactory.chatRoomRepo.removedOnBlacklist(roomId, uid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) { success() }
                override fun onError(rxError: RxError) { error(rxError.message) }
            })
    }
}
