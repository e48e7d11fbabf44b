// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.MsgService.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.cloud.Client;
import com.netease.nimlib.cloud.Done;
import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.session.c;

import java.util.ArrayList;
import java.util.List;

public class MsgService {
    private final Client client;

    public MsgService(Client client) {
        this.client = client;
    }

    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        // resend is ignored here, where the SDK uses it to mark a second try at a failed message.
        int code = NimCloud.sendP2P(client, (c) msg);
        return code == 200 ? Done.ok(null) : Done.fail(code);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimCloud.parser = parser;
    }

    /** The session's stored messages, oldest first. */
    public List<IMMessage> queryMessageList(String account, SessionTypeEnum sessionType) {
        return NimCloud.history(client, account);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage m = NimCloud.find(client, uuid);
            if (m != null) out.add(m);
        }
        return out;
    }

    public void deleteChattingHistory(IMMessage msg) {
        NimCloud.delete(client, msg);
    }

    public InvocationFuture<Long> deleteMsgSelf(IMMessage msg, String ext) {
        return NimCloud.delete(client, msg) ? Done.ok(System.currentTimeMillis()) : Done.fail(404);
    }

    public List<RecentContact> queryRecentContactsBlock() {
        return NimCloud.recents(client);
    }

    public int getTotalUnreadCount() {
        return NimCloud.unreadTotal(client);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        // The session type is ignored, so unread counts are cleared by account alone.
        NimCloud.clearUnread(client, account);
    }
}
