// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private final String key;
    private final String content;

    /** content == null: the key left the queue. */
    public ChatRoomQueueChangeAttachment(String key, String content) {
        super(NotificationType.ChatRoomQueueChange, null);
        this.key = key;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
