// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class ChatRoomStatusChangeData {
    public final StatusCode status;
    public final String roomId;

    public ChatRoomStatusChangeData(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
