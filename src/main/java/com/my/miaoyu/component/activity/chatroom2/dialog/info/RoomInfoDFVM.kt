/*
 * Wraps chat room repository calls for the room info dialog: reading settings and the background
 * list, and updating name, notice, background id or image fields. Each method applies applyAsync
 * and subscribes a ResponseObserver that hands the result to the caller's lambdas. Every update
 * goes through modifyRoomSettingsForOther with a map holding only the fields being changed. How
 * errors are reported differs from method to method.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ChatRoomBgList
import com.my.base.network.model.ChatRoomSettings
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class RoomInfoDFVM(app: Application) : BaseVM(app) {

    /**
     * Delivers the fetched settings to success, or only the error's message to error.
     */
    public fun getRoomInfo(
        roomId: String,
        success: (ChatRoomSettings) -> Unit,
        error: (String) -> Unit
    ) {
        RepositoryFactory.getChatRoomRepo().getChatRoomSettings(roomId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoomSettings>() {
                override fun onSuccess(t: ChatRoomSettings) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    /**
     * Sends a one-entry map keyed by type; for example, type "cover_url" with url u sends
     * {cover_url: u}. On failure it both toasts the message and passes it to error, so a caller
     * that also toasts shows it twice.
     */
    fun changeRoomBgOrAvatar(
        type: String,
        roomId: String,
        url: String,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        RepositoryFactory.getChatRoomRepo().modifyRoomSettingsForOther(roomId, mutableMapOf(type to url))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message);
                    error(rxError.message)
                }
            })
    }

    /**
     * Builds a partial update: a null name or notice is left out, so name "A" with notice null
     * sends only {name: "A"}.
     */
    fun modifyRoomInfo(
        roomId: String?,
        roomName: String?,
        roomNotice: String?,
        success: () -> Unit, failed: () -> Unit
    ) {
        // With no room id nothing is sent and neither callback runs, so the caller is never
        // notified.
        if (roomId == null) return

        val map = mutableMapOf<String, Any>()
        if (roomName != null) {
            map["name"] = roomName
        }
        if (roomNotice != null) {
            map["notice"] = roomNotice
        }
        // If both fields are null, an empty map is still submitted.
        RepositoryFactory
            .getChatRoomRepo()
            .modifyRoomSettingsForOther(roomId, map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                // The failure is toasted here; failed receives no message.
                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }
            })
    }

    /**
     * Takes only a success callback; errors are swallowed in onError below, so the caller hears
     * nothing on failure.
     */
    fun getChatRoomBg(success: (ChatRoomBgList) -> Unit) {
        RepositoryFactory.getChatRoomRepo().getChatRoomBg()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoomBgList>() {
                override fun onSuccess(t: ChatRoomBgList) {
                    success(t)
                }

                override fun onError(rxError: RxError) {

                }

            })
    }

    /**
     * Sets the background by id alone, as {bg_id: bgId}. The error message is passed on without a
     * toast, so the item-click handler toasts it itself.
     */
    fun submitRoomSettingsModifyForBg(
        roomId: String,
        bgId: Int,
        succ: () -> Unit,
        error: (String) -> Unit
    ) {
        RepositoryFactory.getChatRoomRepo().modifyRoomSettingsForOther(
            roomId,
            mutableMapOf("bg_id" to bgId)
        )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }

            })
    }

    /**
     * Same request shape as changeRoomBgOrAvatar, but failures are not toasted here.
     */
    fun submitRoomSettingsModifyForAvatar(
        type: String,
        roomId: String,
        url: String,
        succ: () -> Unit,
        error: (String) -> Unit
    ) {
        RepositoryFactory.getChatRoomRepo().modifyRoomSettingsForOther(
            roomId,
            mutableMapOf(type to url)
        )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }

            })
    }
}
