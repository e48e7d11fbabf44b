// Stand-in for the NIM UIKit's business.chatroom.helper.ChatRoomNotificationHelper: the text of a chat-room notification.
package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;

public class ChatRoomNotificationHelper {
    /**
     * Gives the raw type, plus key=content for a queue change, where the UIKit builds a readable
     * sentence about the member or change.
     */
    public static String getNotificationText(ChatRoomNotificationAttachment attachment) {
        if (attachment == null) return "";
        if (attachment instanceof ChatRoomQueueChangeAttachment) {
            ChatRoomQueueChangeAttachment queue = (ChatRoomQueueChangeAttachment) attachment;
            return attachment.getType() + " " + queue.getKey() + "=" + queue.getContent();
        }
        return String.valueOf(attachment.getType());
    }
}
