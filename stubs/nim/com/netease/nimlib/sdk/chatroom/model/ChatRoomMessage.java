// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
}
