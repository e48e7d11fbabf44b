/*
 * Forwards a chat room message's global gift-wall attachment, as the whole object, to the
 * NimChatObs bus under CHAT_ROOM_GLOBAL_GIFT_WALL, logging a debug line afterwards.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.attachment.RoomGlobalGiftWallAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure16(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        val att = msg.attachment as RoomGlobalGiftWallAttachment
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_GLOBAL_GIFT_WALL, att))
        // The tag and text match the lottery-prize callbacks, so log output alone does not tell
        // these posts apart.
        loggerD("ChatroomPrizeUtil", "send msg")
    }

}
