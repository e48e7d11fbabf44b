/*
 * Reacts to a chat-room message only when its attachment is a room notification, and handles just
 * two kinds of it. A room-info update with no extension starts a fresh room-info fetch through
 * ChatRoomService. An update whose extension has type 1 and a map under data with a bg_url posts a
 * background-changed event on NimChatObs. A queue change posts a queue-changed event with no
 * payload.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType

/**
 * 云信聊天室通知消息
 */
internal class ChatRoomMsgHelperParseNotificationClosure(private val msg: ChatRoomMessage) : () -> Unit {

    /**
     * Implementing () -> Unit lets the message be captured when the object is built and handled
     * later, wherever a plain function is accepted.
     */
    override fun invoke() {
        handleNotification()
    }

    private fun handleNotification() {

        //通知消息
        if (msg.attachment !is ChatRoomNotificationAttachment) {
            // A null attachment also ends here, because null is not an instance of any type.
            return
        }
        val notificationAttachment = msg.attachment as ChatRoomNotificationAttachment
        if (notificationAttachment.type == NotificationType.ChatRoomInfoUpdated
        ) {
        val extension = notificationAttachment.extension
        // With no extension there are no details to read, so the room info is fetched again.
        if (extension == null) {
            NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(msg.sessionId).setCallback(ChatRoomMsgHelperParseNotificationClosure1x1())
        } else {
            // The match uses equals against the Int 1, so a value stored as a Long or as the
            // string "1" falls into the empty else branch.
            when (extension["type"]) {
                1 -> {
                    //修改房间壁纸
                    val data = extension["data"] ?: return
                    // If data is missing or is not a map, the message is dropped with no log
                    // entry.
                    if (data !is MutableMap<*, *>) return
                    // The bg_url value is posted as the same object it was in the map, without
                    // converting it to a string.
                    val bd = data["bg_url"] ?: return
                    loggerD("ChatRoomMsgHelper", "收到修改壁纸通知 $bd")
                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_BG_CHANGED, bd))
                }
                else -> {
                }
            }
        }
    } else if (notificationAttachment.type == NotificationType.ChatRoomQueueChange) {
        //队列变更
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_QUEUE_CHANGED))
        val attachment = msg.attachment as ChatRoomQueueChangeAttachment
        attachment.key
    }
}
}
