/*
 * Posts an already extracted gift model, which may be null, to the NimChatObs bus under
 * CHAT_ROOM_RECEIVER_GIFT when invoked, with no attachment cast.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

internal class ChatRoomMsgHelperParseCustomClosure3x1(private val model: SendGiftAttachment.GiftAttachmentModel?) : () -> Unit {
    override fun invoke() {
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT, model))
    }

}
