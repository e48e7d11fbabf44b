// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.ChatRoomService.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.cloud.Done;
import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;

import java.util.List;
import java.util.Map;

public class ChatRoomService {
    private final Client client;

    public ChatRoomService(Client client) {
        this.client = client;
    }

    /**
     * retryCount is ignored here, so a failed enter is not tried again as the SDK would.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return NimCloud.enter(client, data);
    }

    public void exitChatRoom(String roomId) {
        NimCloud.exit(client, roomId);
    }

    public int getEnterErrorCode(String roomId) {
        return NimCloud.enterError(client, roomId);
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        return NimCloud.roomInfo(client, roomId);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        return NimCloud.members(client, roomId, type, time, limit);
    }

    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        return NimCloud.queue(client, roomId);
    }

    public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
        return code(NimCloud.updateQueue(client, roomId, key, value));
    }

    /**
     * The SDK's pollQueue gives back the removed entry; this stub clears the key by writing null
     * and answers only with a code.
     */
    public InvocationFuture<Void> pollQueue(String roomId, String key) {
        return code(NimCloud.updateQueue(client, roomId, key, null));
    }

    /**
     * resend is ignored here, as is notifyExtension in kickMember, so a kick notice carries no
     * extension.
     */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        return code(NimCloud.sendRoom(client, msg));
    }

    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        return code(NimCloud.kick(client, roomId, account));
    }

    private static InvocationFuture<Void> code(int code) {
        return code == 200 ? Done.ok(null) : Done.fail(code);
    }
}
