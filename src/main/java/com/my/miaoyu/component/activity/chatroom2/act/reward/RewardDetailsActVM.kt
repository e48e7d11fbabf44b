/*
 * Fetches one page of room reward details from the chat room repository. It exposes three LiveData
 * flags (no data, loading, refresh) that the page binds to. The flags are updated before the
 * caller's success or error callback runs.
 */
package com.my.miaoyu.component.activity.chatroom2.act.reward

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.RewardDetails
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class RewardDetailsActVM(app: Application) : BaseVM(app) {

    /**是否没有数据*/
    private val notHaveData = MutableLiveData<Boolean>(false)

    fun getNotHaveData() = notHaveData

    /**是否显示等待条*/
    private val isShowLoading = MutableLiveData(false)

    fun isShowLoading() = isShowLoading

    /**是否显示刷新*/
    private val isShowRefresh = MutableLiveData(false)

    fun isShowRefresh() = isShowRefresh

    /**获取打赏列表*/
    fun getRewardDetailsList(
        roomId: String,
        page: Int,
        showLoading: Boolean,
        success: (RewardDetails) -> Unit,
        error: (String) -> Unit
    ) {
        // Only first-page calls raise the loading flag, so load-more requests leave the indicator
        // alone.
        if (showLoading) {
            isShowLoading.value = true
            isShowRefresh.value = false
        }
        RepositoryFactory.getChatRoomRepo().getRewardDetails(roomId, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RewardDetails>() {
                override fun onSuccess(t: RewardDetails) {
                    // Cleared on every success, even for calls that never raised them.
                    isShowLoading.value = false
                    isShowRefresh.value = false
                    if (page == 0 && t.data.isEmpty()) {
                        notHaveData.value = true
                    }
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    // A failed first load swaps the loading indicator for the refresh prompt.
                    // Load-more failures leave both flags as they were.
                    if (showLoading) {
                        isShowLoading.value = false
                        isShowRefresh.value = true
                    }
                    error(rxError.message)
                }
            })
    }
}
