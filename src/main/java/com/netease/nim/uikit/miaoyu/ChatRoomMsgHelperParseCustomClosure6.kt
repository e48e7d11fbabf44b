/*
 * Posts the model of a chat room message's user-info update attachment to the NimChatObs bus under
 * CHAT_ROOM_USERINFO_UPDATE when invoked.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.attachment.ChatroomUserInfoUpdate
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure6(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        // Logged before the cast, so this line appears even when the cast then throws.
        loggerD("ChatRoomMsgHelper", "997 CHAT_USERINFO_UPDATE 2")
        val att = msg.attachment as ChatroomUserInfoUpdate
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_USERINFO_UPDATE, att.model))
    }

}
