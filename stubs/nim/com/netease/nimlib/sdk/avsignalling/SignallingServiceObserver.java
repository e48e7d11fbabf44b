// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public class SignallingServiceObserver {
    private final Client client;

    public SignallingServiceObserver(Client client) {
        this.client = client;
    }

    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        Client.observe(client.signalling, observer, register);
    }
}
