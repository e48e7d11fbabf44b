/*
 * Posts a whole-room gift twice on the NimChatObs bus: CHAT_ROOM_ANIM_GIFT gets it converted to a
 * GiftAttachmentModel, while CHAT_ROOM_RECEIVER_GIFT gets the unconverted gift.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.miaoyu.attachment.convertToGiftAttachmentModel
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure9(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        val att = msg.attachment as SendGift2WholeAttachment
        // A null gift skips the conversion and posts null.
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_ANIM_GIFT, att.gift?.convertToGiftAttachmentModel()))
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT, att.gift))
    }

}
