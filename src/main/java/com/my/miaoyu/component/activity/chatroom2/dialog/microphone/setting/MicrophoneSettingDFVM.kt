/*
 * Turns the settings dialog's requests into chat room repository calls and reports each outcome
 * through the caller's success and error lambdas. Both methods subscribe with a ResponseObserver,
 * so a failure reaches the caller only as the RxError message text.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.microphone.setting

import android.app.Application

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ModifyRoomSettingsSwitch
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class MicrophoneSettingDFVM(app: Application) : BaseVM(app) {
    /**
     * The boolean is sent as 1 or 0 under the "value" entry; for example, key boss_seat switched
     * on becomes {key=boss_seat, value=1}. The parsed reply is passed whole to success.
     */
    fun modifyRoomSettingsSwitch(roomId: String, switchKey: String, curSwitchStatus: Boolean, success: (ModifyRoomSettingsSwitch) -> Unit, error: (String) -> Unit) {
        RepositoryFactory.chatRoomRepo
            .modifyRoomSettingsSwitch(roomId, mutableMapOf("key" to switchKey, "value" to if (curSwitchStatus) 1 else 0))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ModifyRoomSettingsSwitch>() {
                override fun onSuccess(t: ModifyRoomSettingsSwitch) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    fun cleanIncome(roomId: String, success: () -> Unit, error: (String) -> Unit) {
        RepositoryFactory.chatRoomRepo
            .cleanIncome(roomId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                // The RxVoid body carries nothing, so success takes no argument.
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }
}
