// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomInfo {
    private final String roomId;
    private final String creator;
    private final String name;
    private final String announcement;
    private final int onlineUserCount;

    public ChatRoomInfo(String roomId, String creator, String name, String announcement, int onlineUserCount) {
        this.roomId = roomId;
        this.creator = creator;
        this.name = name;
        this.announcement = announcement;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() { return roomId; }
    public String getCreator() { return creator; }
    public String getName() { return name; }
    public String getAnnouncement() { return announcement; }
    public int getOnlineUserCount() { return onlineUserCount; }
}
