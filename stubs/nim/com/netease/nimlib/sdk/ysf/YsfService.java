// Stand-in for the NIM SDK's com.netease.nimlib.sdk.ysf.YsfService (used by the customer-service kit).
package com.netease.nimlib.sdk.ysf;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;

public class YsfService {
    private final Client client;

    public YsfService(Client client) {
        this.client = client;
    }

    /** Stores the changed message; with notify its status observers hear of it. */
    public void updateMessage(IMMessage message, boolean notify) {
        NimCloud.update(client, message);
        if (notify) Client.emit(client.msgStatus, message);
    }
}
