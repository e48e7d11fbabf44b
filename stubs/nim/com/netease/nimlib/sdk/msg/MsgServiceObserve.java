// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.MsgServiceObserve.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * A class over a Client here; the NIM SDK's is an interface from NIMClient.getService.
 */
public class MsgServiceObserve {
    private final Client client;

    public MsgServiceObserve(Client client) {
        this.client = client;
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        Client.observe(client.receive, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        Client.observe(client.recent, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        Client.observe(client.msgStatus, observer, register);
    }
}
