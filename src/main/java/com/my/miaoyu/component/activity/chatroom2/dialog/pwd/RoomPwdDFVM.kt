/*
 * Sends a room lock request and updates the shared lock flag from the server reply.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.pwd

import android.app.Application
import com.google.gson.JsonObject
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.chat.Chat

class RoomPwdDFVM(app: Application) : BaseVM(app) {

    // 更新房间锁的状态
    fun updateLockRoomStatus(roomId: String, pwd: String = "", block: (msg:String) -> Unit) {
        RepositoryFactory.chatRoomRepo
                .updateRoomLock(roomId, pwd)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<JsonObject>() {
                    override fun onSuccess(t: JsonObject) {
                        val json = fromJson<Map<String, Any?>>(t)
                        // The room counts as locked when the reply has a non-blank password; a
                        // missing field or "" sets isLockRoom to false.
                        Chat.viewModel.isLockRoom.value = !(json["password"] as CharSequence?).isNullOrBlank()
                        block("已设置")
                    }

                    override fun onError(rxError: RxError) {
                        // The caller gets the same callback as on success, with only the message
                        // text telling the outcomes apart.
                        block(rxError.message)
                    }

                })
    }
}
