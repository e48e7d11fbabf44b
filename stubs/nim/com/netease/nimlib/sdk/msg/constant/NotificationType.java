// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.constant.NotificationType (chat-room notifications).
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined, ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberKicked, ChatRoomInfoUpdated, ChatRoomQueueChange
}
