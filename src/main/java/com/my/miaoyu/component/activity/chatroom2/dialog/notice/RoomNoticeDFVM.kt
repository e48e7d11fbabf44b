/*
 * Sends room setting changes to the chat room repository and reports the outcome through success
 * and failure callbacks.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.notice

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class RoomNoticeDFVM(app: Application) : BaseVM(app) {

    // 修改房间内容
    fun modifyRoomInfo(roomId:String?,roomName:String?,roomNotice:String?,success:()->Unit,failed:()->Unit){
        if (roomId == null) {
            return
        }
        // Only non-null arguments become keys, so a null name or notice leaves that setting out of
        // the request; with both null an empty map is sent.
        val map:MutableMap<String,Any> = mutableMapOf()
        if (roomName != null) {
            map["name"] = roomName
        }
        if (roomNotice != null) {
            map["notice"] = roomNotice
        }
        RepositoryFactory.chatRoomRepo
                .modifyRoomSettingsForOther(roomId,map)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success.invoke()
                    }

                    // The error message is shown here, so a caller's failure callback only has to
                    // undo its own state, such as hiding loading.
                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        failed()
                    }

                })
    }
}
