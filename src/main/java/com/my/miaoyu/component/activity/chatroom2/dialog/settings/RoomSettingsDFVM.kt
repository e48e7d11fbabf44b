/*
 * Sends room-setting changes through the chat-room repository: password lock, a keyed on/off
 * switch, and opening or closing the room. Each method builds its request, composes it with
 * applyAsync, and subscribes a ResponseObserver that forwards success or the RxError message to
 * caller callbacks. Only the lock call also writes shared state, Chat.viewModel.isLockRoom.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.settings

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ModifyRoomSettingsSwitch
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.chat.Chat

class RoomSettingsDFVM(app: Application) : BaseVM(app) {
    // 设置密码 / 取消密码
    fun updateLockRoomStatus(roomId: String, pwd: String = "", block: (pwd: String) -> Unit) =
        RepositoryFactory.chatRoomRepo
            .updateRoomLock(roomId, pwd)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject) {
                    val gson= Gson()
                    val pwdMap = gson.fromJson(t, Map::class.java)

                    // Lock state follows the server's reply, not the pwd argument. A null, empty
                    // or blank password sets isLockRoom to false, and any other text sets it to
                    // true.
                    Chat.viewModel.isLockRoom.value = !(pwdMap["password"] as CharSequence?).isNullOrBlank()
                    block("密码已取消")
                }

                // block gets the error message here, through the same String parameter used for
                // the success text.
                override fun onError(rxError: RxError) {
                    block(rxError.message)
                }
            })


    /**
     * 更改房间设置状态
     */
    fun modifyRoomSettingsSwitch(
        roomId: String,
        switchKey: String,
        curSwitchStatus: Boolean,
        success:(settings: ModifyRoomSettingsSwitch)->Unit,
        error:(msg: String)->Unit
    ) = RepositoryFactory.chatRoomRepo
            .modifyRoomSettingsSwitch(roomId,
                mutableMapOf("key" to switchKey, "value" to if (curSwitchStatus) 1 else 0)
            )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ModifyRoomSettingsSwitch>() {
                // The status is sent as given: true becomes 1 and false becomes 0. For example,
                // curSwitchStatus=true sends {key: switchKey, value: 1}.
                override fun onSuccess(t: ModifyRoomSettingsSwitch) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })

    /**
     * 开启或关闭房间
     */
    fun onOrOffRoom(
        roomId: String,
        value: Int,
        succ:()->Unit,
        error:(msg: String)->Unit
    ) = RepositoryFactory.chatRoomRepo
            .onOrOffRoom(roomId,
                    mutableMapOf("value" to value)
            )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoom>() {
                // The returned ChatRoom is discarded, and succ only signals completion.
                override fun onSuccess(t: ChatRoom) {succ() }

                override fun onError(rxError: RxError) { error(rxError.message) }
            })
}
