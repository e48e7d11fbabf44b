/*
 * A no-argument factory that returns a new SendTxtHelper on every call.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.miaoyu.component.utils.chat.room.SendTxtHelper

object BaseChatRoomActSendTxtHelperClosure2 :()-> SendTxtHelper {
    override fun invoke(): SendTxtHelper {
        return  SendTxtHelper()
    }
}
