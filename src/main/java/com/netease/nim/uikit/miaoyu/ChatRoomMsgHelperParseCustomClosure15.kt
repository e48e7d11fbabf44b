/*
 * Posts a chat room message's lottery-prize attachment, whole rather than a field of it, to the
 * NimChatObs bus under LOTTERY_PRIZE when invoked, then writes a debug log line.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure15(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        // A null or differently typed attachment throws here, before anything is posted or logged.
        val att = msg.attachment as LotteryPrizeAttachment
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.LOTTERY_PRIZE, att))
        loggerD("ChatroomPrizeUtil", "send msg")
    }

}
