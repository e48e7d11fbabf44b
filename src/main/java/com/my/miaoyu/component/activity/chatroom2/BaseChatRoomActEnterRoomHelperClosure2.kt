package com.my.miaoyu.component.activity.chatroom2

import com.my.miaoyu.component.utils.chat.EnterRoomHelper

/**
 * A shared factory that returns a new EnterRoomHelper on every call.
 */
internal object BaseChatRoomActEnterRoomHelperClosure2 : () -> EnterRoomHelper {
    override fun invoke(): EnterRoomHelper {
        return EnterRoomHelper()
    }
}
