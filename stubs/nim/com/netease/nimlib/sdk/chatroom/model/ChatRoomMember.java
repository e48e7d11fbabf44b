// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomMember.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class ChatRoomMember {
    private final String roomId;
    private final String account;
    private final String nick;
    private final String avatar;
    private final long enterTime;
    private final Map<String, Object> extension;

    public ChatRoomMember(String roomId, String account, String nick, String avatar, long enterTime, Map<String, Object> extension) {
        this.roomId = roomId;
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
        this.enterTime = enterTime;
        this.extension = extension;
    }

    public String getRoomId() { return roomId; }
    public String getAccount() { return account; }
    public String getNick() { return nick; }
    public String getAvatar() { return avatar; }
    public long getEnterTime() { return enterTime; }
    public Map<String, Object> getExtension() { return extension; }
}
