/*
 * Posts the auction result carried by a chat room message's attachment to the NimChatObs bus under
 * AUCTION_RESULT when invoked as a callback.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.AuctionResultAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure14(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        // A null or differently typed attachment makes this cast throw, so nothing is posted.
        val att = msg.attachment as AuctionResultAttachment
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.AUCTION_RESULT, att.result))
    }

}
