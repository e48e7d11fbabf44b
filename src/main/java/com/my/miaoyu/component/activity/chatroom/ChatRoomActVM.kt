/*
 * A view model for the chat room screen that sends seat, mic, kick and activity-switch requests
 * through the chat room repository and reports the results through caller callbacks. Each request
 * goes through applyAsync before it is subscribed. kickUser, switchMic and upUserToMic first pass
 * errors to handlerError, which starts a room rejoin on the offline code and then skips the
 * caller's failure callback. banSeat and getActiveStatus pass every error straight through. Seat
 * clicks go to a navigator that the owning screen must assign, and getActiveStatus also merges its
 * result into the shared activeSwitch map on Chat.viewModel.
 */
package com.my.miaoyu.component.activity.chatroom

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ConstantCode
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

class ChatRoomActVM : BaseVM {

    constructor(app: Application) : super(app)

    var countDownDrawable: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Until the owner assigns this, onSeatClick does nothing.
     */
    var chatRoomActNavigator: ChatRoomActNavigator? = null

    fun onSeatClick(view: View) {
        chatRoomActNavigator?.onSeatClick(view)
    }

    // Error 4039901 triggers a room rejoin; returns true when the error was handled here
    private fun handlerError(error: RxError): Boolean {
        // Every other error code returns false, so the caller reports the error itself.
        when (error.code) {
            ConstantCode.S_OFF_LINE -> {
                Chat.doAction("retryJoinRoom")
                return true
            }
        }
        return false
    }

    /**
     * Success needs no action here. Failures give the caller only the error message, never the
     * RxError itself.
     */
    fun kickUser(roomId: String, type: String, uid: String, failed: (String) -> Unit) {
        RepositoryFactory.chatRoomRepo.kickUser(roomId, type, uid)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {

                    }

                    override fun onError(rxError: RxError) {
                        if (handlerError(rxError).not()) {
                            failed(rxError.message)
                        }
                    }

                })
    }

    /**
     * A null uid is passed on unchanged to the repository, and the default failed callback ignores
     * errors.
     */
    fun switchMic(roomId: String, type: String, value: Int, uid: String? = null, failed: (RxError) -> Unit = {}) {
        RepositoryFactory.chatRoomRepo.switchMic(roomId, type, uid, value)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                    }

                    override fun onError(rxError: RxError) {
                        if (handlerError(rxError).not()) {
                            failed(rxError)
                        }
                    }

                })
    }


    /**
     * An unhandled error calls failed and then shows the server message as a toast. An offline
     * error does neither.
     */
    fun upUserToMic(roomId: String, uid: Int, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.chatRoomRepo.embraceMicrophone(roomId, uid)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        if (handlerError(rxError).not()) {
                            failed()
                            showToast(rxError.message)
                        }
                    }

                })
    }


    /**
     * Each event from the NIM chat room bus reaches action. onBackpressureDrop discards events
     * that arrive while downstream has no outstanding demand, so they are lost instead of
     * buffered.
     */
    fun registerNimChatRoomObs(action: (NimChatObsModel) -> Unit) {
        //注册rxbus监听
        NimChatObs.getInstance().tFlowable().onBackpressureDrop()
                .compose(applyAsync())
                .doOnNext {
                    action(it)
                }
                .doOnError {
                }
                .subscribe()
    }

    /**
     * Errors skip handlerError, so an offline error here causes no rejoin and still reaches
     * failed.
     */
    fun banSeat(roomId: String, seatType: Int, value: Int, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.banSeat(roomId, seatType, value)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }

                })
    }

    fun getActiveStatus(key: String, success: (BaseActiveSwitch?) -> Unit, failed: (RxError) -> Unit) {

        RepositoryFactory.chatRoomRepo
                .getActiveStatus(key)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<Map<String, BaseActiveSwitch>>() {
                    // success runs before the merge below, so it sees the activeSwitch value from
                    // before this response.
                    override fun onSuccess(t: Map<String, BaseActiveSwitch>) {
                        success(t.get(key))

                        // Building a fresh map and assigning it, rather than changing the current
                        // one, gives activeSwitch observers a new value. For example, existing
                        // {"a": A} with key "b" missing from the response becomes {"a": A, "b": a
                        // default switch whose type is "b"}.
                        val map = mutableMapOf<String, BaseActiveSwitch>()

                        val fromVM = Chat.viewModel.activeSwitch.value
                        if (fromVM != null) {
                            map.putAll(fromVM)
                        }
                        map.put(key, t.get(key) ?: BaseActiveSwitch().apply {
                            type = key
                        })

                        Chat.viewModel.activeSwitch.value = map
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }

                })

    }

    /**
     * Implemented by the screen that owns this view model, so that seat clicks bound to the view
     * model reach that screen.
     */
    interface ChatRoomActNavigator {
        fun onSeatClick(view: View?)
    }


}
