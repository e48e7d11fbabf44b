/*
 * Turns the data-less RxVoid result of the move-to-compere-seat request into a no-argument success
 * callback, and sends any RxError to failed.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver

class ChatRoomInfoVMUpToCompereSeatClosure internal constructor(
        private val success: () -> Unit,
        private val failed: (rxError: RxError) -> Unit
) : ResponseObserver<RxVoid>() {

    /**
     * The RxVoid value is ignored; only completion matters.
     */
    override fun onSuccess(t: RxVoid) {
        success()
    }

    override fun onError(rxError: RxError) {
        failed(rxError)
    }
}
