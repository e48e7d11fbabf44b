/*
 * Loads the selection list for a dialog type from chatRoomRepo, and exposes loading and retry
 * flags as LiveData. The type picks the repository call, and unknown types fall back to the
 * province list. isFirst limits the spinner and retry states to loads made before the first
 * success. After that, failures only toast and keep the shown list.
 */
package com.my.miaoyu.component.activity.user.dialog.choose

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.GeneralUserInfoSelection
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class ChooseItemDiaFrgVM(app: Application) : BaseVM(app) {

    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)

    /**
     * This is cleared only in onSuccess, so repeated failures keep showing the retry state.
     */
    var isFirst = true
    /**
     * success receives a mutable copy of the result, which is the type that
     * ChooseItemAdapter.addAll takes.
     */
    fun getData(type: Int, keyword: String?, success: (MutableList<GeneralUserInfoSelection>) -> Unit) {
        if (isFirst) {
            // On a retry this hides the retry view and shows the spinner until the request ends.
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }

        when (type) {
            ChooseItemDiaFrg.INTENT_TYPE_PROVINCE -> RepositoryFactory.chatRoomRepo.getProvinceList(keyword)
            ChooseItemDiaFrg.INTENT_TYPE_HEIGHT -> RepositoryFactory.chatRoomRepo.getHeight(keyword)
            ChooseItemDiaFrg.INTENT_TYPE_WEIGHT -> RepositoryFactory.chatRoomRepo.getWeight(keyword)
            else -> RepositoryFactory.chatRoomRepo.getProvinceList(keyword)
        }
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<List<GeneralUserInfoSelection>>() {
                override fun onSuccess(t: List<GeneralUserInfoSelection>) {
                    isFirst = false
                    isShowLoading.value = false
                    isShowRefresh.value = false
                    success(t.toMutableList())
                }

                override fun onError(rxError: RxError) {
                    // After a first success, a failed reload leaves both flags unchanged and only
                    // shows the toast.
                    if (isFirst) {
                        isShowRefresh.value = true
                        isShowLoading.value = false
                    }
                    showToast(rxError.message)
                }
            })
    }
}
