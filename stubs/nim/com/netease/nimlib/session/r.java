// Stands in for the NIM SDK's obfuscated com.netease.nimlib.session.r: its implementation of RecentContact.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class r implements RecentContact {
    public final String contactId;
    public final SessionTypeEnum sessionType;
    public String fromAccount;
    public MsgTypeEnum msgType;
    public MsgStatusEnum msgStatus;
    public String content;
    public MsgAttachment attachment;
    public String recentMessageId;
    public int unreadCount;
    public long time;

    public r(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Takes the last message of the session as its digest. */
    public void update(c msg) {
        fromAccount = msg.fromAccount;
        msgType = msg.msgType;
        msgStatus = msg.status;
        content = msg.content;
        attachment = msg.attachment;
        recentMessageId = msg.uuid;
        time = msg.time;
    }

    /** Sets the digest's message type by its value. */
    public void b(int msgType) {
        this.msgType = MsgTypeEnum.typeOfValue(msgType);
    }

    /** Sets the digest's text. */
    public void e(String content) {
        this.content = content;
    }

    public void setMsgStatus(MsgStatusEnum status) {
        this.msgStatus = status;
    }

    @Override public String getContactId() { return contactId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgStatusEnum getMsgStatus() { return msgStatus; }
    @Override public String getContent() { return content; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public String getRecentMessageId() { return recentMessageId; }
    @Override public int getUnreadCount() { return unreadCount; }
    @Override public long getTime() { return time; }
}
