/*
 * When invoked, casts the chat room message's attachment to a switch attachment and posts its
 * model on the NimChatObs bus under CHAT_ROOM_SWITCH_CHANGED.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.SwitchAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure2(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        val att = msg.attachment as SwitchAttachment
        // Subscribers receive att.model, not the attachment itself.
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_SWITCH_CHANGED, att.model))
    }

}
