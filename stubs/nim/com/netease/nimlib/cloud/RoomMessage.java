// Stands in for the NIM SDK's implementation of ChatRoomMessage.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.c;

public class RoomMessage extends c implements ChatRoomMessage {
    public RoomMessage(String roomId, MsgTypeEnum msgType) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType);
    }
}
