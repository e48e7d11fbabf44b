// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Map;

public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private final Map<String, Object> extension;

    public ChatRoomNotificationAttachment(NotificationType type, Map<String, Object> extension) {
        super(type);
        this.extension = extension;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
