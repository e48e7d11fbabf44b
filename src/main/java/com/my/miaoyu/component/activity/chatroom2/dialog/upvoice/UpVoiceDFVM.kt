/*
 * Holds the dialog's UI flags as LiveData and sends the embrace-microphone request, choosing the
 * repository overload by room type. On success the caller's callback runs on the
 * applyAsync-composed stream. On error only a toast with the error message is shown.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.upvoice

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ChatRoomSeatAuction
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class UpVoiceDFVM(app: Application) : BaseVM(app) {

    val notHaveData = MutableLiveData<Boolean>(false)
    val isShowLoading = MutableLiveData<Boolean>(false)
    val isShowRefresh = MutableLiveData<Boolean>(false)

    fun embraceMicrophone(
        roomId: String,
        uid: Int,
        type: String,
        auction: ChatRoomSeatAuction? = null,
        success: () -> Unit
    ) {
        // Common rooms send only roomId and uid. Every other type takes the auction path, which
        // needs a biz_key.
        if (type == "intent_room_type_common") {
            RepositoryFactory.chatRoomRepo.embraceMicrophone(
                roomId,
                uid
            ).compose(applyAsync()).subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }
            })
        } else {
            // A null auction or an empty biz_key both stop here with a toast, so no request is
            // sent and success is never called.
            if (auction?.biz_key.isNullOrEmpty()) {
                "没有拍卖人员信息".showToast()
                return
            }
            // biz_key is non-empty at this point because of the check above.
            RepositoryFactory.chatRoomRepo.embraceMicrophone(
                roomId,
                uid,
                auction?.biz_key ?: "",
                1
            ).compose(applyAsync()).subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }
            })
        }
    }
}
