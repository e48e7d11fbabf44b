/*
 * Posts the uid from a kick attachment's model to the NimChatObs bus under BEKICK when invoked.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.BeKickAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

internal class ChatRoomMsgHelperParseCustomClosure8(private val msg: ChatRoomMessage) : () -> Unit {
    override fun invoke() {
        val att = msg.attachment as BeKickAttachment
        // A null model yields a post with a null payload rather than skipping it.
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.BEKICK, att.model?.uid))
    }

}
