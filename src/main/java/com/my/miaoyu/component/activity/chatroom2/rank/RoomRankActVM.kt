/*
 * Holds the ranking screen's state as LiveData and maps the numeric page and date types to the
 * text parameters of the room ranking request. isFirst limits the loading flag to the first
 * request; after any reply, success or error, it stays false. notHaveData reflects an empty
 * result, and isShowRefresh is raised only on error.
 */
package com.my.miaoyu.component.activity.chatroom2.rank

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.RoomWealthList
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.chat.Chat

class RoomRankActVM(app:Application) : BaseVM(app) {
    val pageType = MutableLiveData<Int>()
    val dateType = MutableLiveData<Int>()
    val notHaveData = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)
    var isFirst = true

    /**
     * The default roomId is read from Chat.viewModel on every call, and becomes "" when it is
     * null.
     */
    fun getWealthList(
        roomId: String = Chat.viewModel.roomId ?: "",
        success: (RoomWealthList) -> Unit,
        failed: () -> Unit
    ) {
        if (isFirst) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }
        // 1 maps to "gift", and anything else, including an unset null, maps to "charm". For
        // example, pageType 2 gives "charm".
        val type = when (pageType.value) {
            1 -> "gift"
            else -> "charm"
        }
        // 1 maps to "daily" and 2 to "week". Any other value, such as 3 or null, maps to "all".
        val period = when (dateType.value) {
            1 -> "daily"
            2 -> "week"
            else -> "all"
        }
        RepositoryFactory.chatRoomRepo.getRoomWealthListForRoomInside(
           roomId,type,period
        ).compose(applyAsync())
            .subscribe(object : ResponseObserver<RoomWealthList>() {

                override fun onSuccess(t: RoomWealthList) {
                    isShowLoading.value = false
                    isShowRefresh.value = false
                    notHaveData.value = t.data.isEmpty()
                    isFirst = false
                    success(t)
                }

                // After showing the message and notifying the caller, turns off loading and turns
                // on the refresh flag.
                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                    isFirst = false
                    isShowLoading.value = false
                    isShowRefresh.value = true
                }
            })
    }
}
