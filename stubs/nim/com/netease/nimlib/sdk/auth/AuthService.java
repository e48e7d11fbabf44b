// Stand-in for the NIM SDK's com.netease.nimlib.sdk.auth.AuthService.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.cloud.Done;
import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.AbortableFuture;

public class AuthService {
    private final Client client;

    public AuthService(Client client) {
        this.client = client;
    }

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Signs in before returning, unlike the SDK's asynchronous login.
        int code = NimCloud.login(client, info);
        return code == 200 ? Done.ok(info) : Done.fail(code);
    }

    public void logout() {
        NimCloud.logout(client);
    }
}
