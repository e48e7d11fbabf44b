/*
 * Handles the result of a chat room info request: on success it logs the room's name and
 * announcement and posts the info, possibly null, under CHAT_ROOM_INFO_UPDATED.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo

class ChatRoomMsgHelperParseNotificationClosure1x1 internal constructor() : RequestCallback<ChatRoomInfo> {
    override fun onSuccess(info: ChatRoomInfo?) {
        loggerD("ChatRoomMsgHelper", "ChatRoomInfo ${info?.name} ${info?.announcement}")
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_INFO_UPDATED, info))
    }

    /**
     * Failures and exceptions post nothing, so subscribers see no update.
     */
    override fun onFailed(code: Int) {}

    override fun onException(throwable: Throwable?) {}
}
