// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

/**
 * A class over a Client here; the NIM SDK's is an interface got from NIMClient.getService.
 */
public class ChatRoomServiceObserver {
    private final Client client;

    public ChatRoomServiceObserver(Client client) {
        this.client = client;
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        Client.observe(client.roomStatus, observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        Client.observe(client.kickOut, observer, register);
    }

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        Client.observe(client.roomReceive, observer, register);
    }
}
