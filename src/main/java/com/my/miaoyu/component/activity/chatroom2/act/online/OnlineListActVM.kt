/*
 * Sends the kick request for the online list screen and maps its outcome onto the caller's
 * callbacks. The request runs through applyAsync. On error, handlerError first decides whether the
 * code is handled here.
 */
package com.my.miaoyu.component.activity.chatroom2.act.online

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ConstantCode

class OnlineListActVM(app: Application) : BaseVM(app) {
    /**
     * Returns true when the error is consumed here, which happens for an S_OFF_LINE code and
     * triggers a room rejoin.
     */
    private fun handlerError(rxError: RxError): Boolean {
        when (rxError.code) {
            ConstantCode.S_OFF_LINE -> {
                Chat.doAction("retryJoinRoom")
                return true
            }
            else -> return false
        }
    }

    fun kickUser(roomId: String, type: String, uid: String, success: () -> Unit, failed: (String) -> Unit) {
        RepositoryFactory.chatRoomRepo.kickUser(roomId, type, uid).compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) = success.invoke()
                    override fun onError(rxError: RxError) {
                        // A consumed error calls neither callback; other errors pass their message
                        // to failed.
                        if (!handlerError(rxError)) {
                            failed.invoke(rxError.message)
                        }
                    }
                })
    }
}
