/*
 * Takes the combined map, checks that all three keys exist, then casts each value to its model
 * type and passes the room, the user's token and the seat to success; missing keys and upstream
 * errors both end in failed.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.exception.RxError
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.network.model.UserSecret
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.getStrFromRes
import com.my.miaoyu.R

/**
 * 这里把合并后的结果映射出来，再回调 success；结果不完整时回调 failed
 * */
class ChatRoomInfoVMPrepareEnterRoomClosure2 internal constructor(
        private val success: (room: ChatRoom, userToken: String, seat: ChatRoomSeatResp) -> Unit,
        private val failed: (rxError: RxError) -> Unit
) : ResponseObserver<Map<String, Any>>() {

    override fun onSuccess(t: Map<String, Any>) {
        // Only key presence is checked, so a value of the wrong type under a present key throws in
        // the casts below instead of reaching failed.
        if (t.contains("user") && t.contains("room") && t.contains("seat")) {
            success(t["room"] as ChatRoom, (t["user"] as UserSecret).token, t["seat"] as ChatRoomSeatResp)
        } else {
            // Builds a local error with code -1 and the localized incomplete-information message.
            failed(RxError(-1, getStrFromRes(R.string.utils_incomplete_information)))
        }
    }

    /**
     * Forwards the upstream RxError unchanged.
     */
    override fun onError(rxError: RxError) {
        failed(rxError)
    }
}
