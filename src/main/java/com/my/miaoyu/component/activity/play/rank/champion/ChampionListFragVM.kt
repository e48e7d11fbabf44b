/*
 * Loads ranking data for the champion screens and exposes loading, network error and empty flags
 * as LiveData. Each request resets all three flags and picks a repository call from the page type.
 * When the call completes, it sets the flags to match the outcome, then calls the caller's success
 * or failed callback. Errors also show a toast with the error message. dateType holds the selected
 * period index, starting at 0, for the fragment to observe and read.
 */
package com.my.miaoyu.component.activity.play.rank.champion

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.RoomWealthList
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.model.UserInfoExt
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class ChampionListFragVM(app: Application) : BaseVM(app) {
    val dateType: MutableLiveData<Int?> = MutableLiveData(0)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isNetworkError: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEmptyData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The dateType parameter is the period string sent to the repository, not the index held in
     * the dateType field.
     */
    fun getList(pageType: Int, dateType: String, success: (List<RoomWealthListModel>) -> Unit, failed: () -> Unit) {
        isLoading.value = true
        isNetworkError.value = false
        isEmptyData.value = false
        // Page type 3 uses the cost-based wealth ranking; every other value uses the general
        // wealth ranking with both extra arguments blank.
        when (pageType) {
            3 -> RepositoryFactory.chatRoomRepo.getRoomWealthListForCost(dateType)
            else -> RepositoryFactory.chatRoomRepo.getRoomWealthList("", dateType, "")
        }.compose(applyAsync()).subscribe(object : ResponseObserver<RoomWealthList>() {
            override fun onSuccess(t: RoomWealthList) {
                isLoading.value = false
                isNetworkError.value = false
                // An empty list still counts as success and is passed on, with isEmptyData set to
                // true.
                isEmptyData.value = t.data.isEmpty()
                success(t.data)
            }

            // The flags are set before the toast and callback, so the error state shows whatever
            // failed does.
            override fun onError(rxError: RxError) {
                isLoading.value = false
                isNetworkError.value = true
                isEmptyData.value = false
                showToast(rxError.message)
                failed()
            }
        })
    }

    /**
     * Uses the same flag sequence as getList, but the response is a plain list of users.
     */
    fun getAccompanyRankList(pageType: Int, dateType: String, success: (List<UserInfoExt>) -> Unit, failed: () -> Unit) {
        isLoading.value = true
        isNetworkError.value = false
        isEmptyData.value = false
        // Page type 1 ranks by chat_video; 2 and any other value rank by play_yypl.
        when (pageType) {
            1 -> RepositoryFactory.chatRoomRepo.getAccompanyChatRankingList(dateType, "chat_video")
            2 -> RepositoryFactory.chatRoomRepo.getAccompanyChatRankingList(dateType, "play_yypl")
            else -> RepositoryFactory.chatRoomRepo.getAccompanyChatRankingList(dateType, "play_yypl")
        }.compose(applyAsync()).subscribe(object : ResponseObserver<List<UserInfoExt>>() {
            override fun onSuccess(t: List<UserInfoExt>) {
                isLoading.value = false
                isNetworkError.value = false
                isEmptyData.value = t.isEmpty()
                success(t)
            }

            override fun onError(rxError: RxError) {
                isLoading.value = false
                isNetworkError.value = true
                isEmptyData.value = false
                showToast(rxError.message)
                failed()
            }
        })
    }
}
