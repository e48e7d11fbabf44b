/*
 * Sends one gift from a chat room message to the NimChatObs bus twice, first under
 * CHAT_ROOM_ANIM_GIFT and then under CHAT_ROOM_RECEIVER_GIFT, both carrying the same att.gift.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure7(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        val att = msg.attachment as SendGiftAttachment
        // The ?. lets a null gift log as null instead of throwing.
        loggerD("ChatRoomMsgHelper", "SendGiftAttachment ${att.gift?.gIcon}")
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_ANIM_GIFT, att.gift))
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT, att.gift))
    }

}
