// Stand-in for the NIM SDK's com.netease.nimlib.sdk.friend.FriendService (the blacklist part).
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.cloud.Done;
import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.InvocationFuture;

public class FriendService {
    private final Client client;

    public FriendService(Client client) {
        this.client = client;
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        // Always answers success, whatever the store did; the SDK reports the server's result.
        NimCloud.blacklist(client, account, true);
        return Done.ok(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        NimCloud.blacklist(client, account, false);
        return Done.ok(null);
    }

    public boolean isInBlackList(String account) {
        return NimCloud.inBlacklist(client, account);
    }
}
