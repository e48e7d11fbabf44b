// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.MessageBuilder.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.c;

import java.io.File;

/**
 * Messages built here keep a null sender and time 0; the NIM SDK's builder sets the logged-in
 * account and the creation time.
 */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        c m = new c(sessionId, sessionType, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        c m = new c(sessionId, sessionType, MsgTypeEnum.custom);
        m.content = content;
        m.attachment = attachment;
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        c m = new c(sessionId, sessionType, MsgTypeEnum.image);
        m.attachment = new ImageAttachment(file, displayName);
        return m;
    }
}
