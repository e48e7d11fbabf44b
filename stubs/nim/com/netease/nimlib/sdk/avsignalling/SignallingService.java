// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.SignallingService (call signalling channels).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.cloud.Done;
import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class SignallingService {
    private final Client client;

    public SignallingService(Client client) {
        this.client = client;
    }

    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String channelExt) {
        return NimCloud.create(client, type, channelName, channelExt);
    }

    public InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo) {
        return NimCloud.join(client, channelId, selfUid, customInfo);
    }

    public InvocationFuture<Void> invite(String channelId, String account, String requestId, String customInfo) {
        // The result is fixed before returning, while the SDK gets its answer from the server
        // later.
        return code(NimCloud.invite(client, channelId, account, requestId, customInfo));
    }

    public InvocationFuture<Void> cancelInvite(String channelId, String account, String requestId, String customInfo) {
        return code(NimCloud.cancelInvite(client, channelId, account, requestId, customInfo));
    }

    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(String channelId, String inviter, String requestId, String customInfo, long selfUid) {
        return NimCloud.accept(client, channelId, inviter, requestId, customInfo, selfUid);
    }

    public InvocationFuture<Void> rejectInvite(String channelId, String inviter, String requestId, String customInfo) {
        return code(NimCloud.reject(client, channelId, inviter, requestId, customInfo));
    }

    public InvocationFuture<Void> close(String channelId, String customInfo) {
        return code(NimCloud.close(client, channelId, customInfo));
    }

    /** Custom data to {@code account}, or to every other member when it is null. */
    public InvocationFuture<Void> sendControl(String channelId, String account, String customInfo) {
        return code(NimCloud.control(client, channelId, account, customInfo));
    }

    private static InvocationFuture<Void> code(int code) {
        return code == 200 ? Done.ok(null) : Done.fail(code);
    }
}
