/*
 * When invoked, casts the chat room message's attachment to a seat-update type and posts its model
 * on the NimChatObs bus under CHAT_ROOM_SEAT_UPDATE.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.ChatroomSeatUpdate
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure5(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        val att = msg.attachment as ChatroomSeatUpdate
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_SEAT_UPDATE, att.model))
    }

}
