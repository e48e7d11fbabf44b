/*
 * Applies a content-audit verdict to a stored message and turns that verdict into the failure text
 * shown for it. handleAuditResult writes the trash words and verdict into the message's local
 * extension and saves the message. If that message is also its session's recent message, it
 * rewrites the session preview as a failed, custom-typed audit notice. getAuditFailMessage later
 * reads the verdict back from the same local extension key.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.text.TextUtils;

import com.netease.nimlib.j.b;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification.AuditNotice;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification.AuditResult;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification.CustomAttachment;

import java.util.HashMap;
import java.util.Map;

public class MessageAuditUtils {
    ///审核信息发送失败处理
    public static void handleAuditResult(AuditResult result) {
        if(result == null || !result.isValid()) return;
        IMMessage message = com.netease.nimlib.session.k.b(result.getMessageId());
        if(message == null) return;
        Map<String, Object> map = message.getLocalExtension();
        // A message without a local extension gets a new map, so the audit keys can still be
        // stored.
        if(map == null) {
            map = new HashMap<String, Object>();
        }
        // getAuditFailMessage reads the "auditResult" key, so renaming it here would silently
        // disable that check.
        map.put("trashWords", result.getTrashWords());
        map.put("auditResult", result.getAuditResult());
        message.setLocalExtension(map);
        // 更新本地审核标记
        NIMClient.getService(YsfService.class).updateMessage(message, true);
        // 如果该消息为最后一条消息，更新最近会话，替换内容

        com.netease.nimlib.session.r session = com.netease.nimlib.session.k.a(message.getSessionId(), message.getSessionType());
        // The preview is replaced only when the audited message's uuid equals the session's recent
        // message id; auditing an older message leaves the preview alone.
        if (session != null && TextUtils.equals(session.getRecentMessageId(), message.getUuid())) {
            AuditNotice notice = new AuditNotice();
            // Preview content by type: images get a fixed placeholder, custom attachments their
            // JSON with content type 1, anything else the raw text content.
            if(message.getMsgType() == MsgTypeEnum.image) {
                notice.setContent("[图片]");
            } else if(message.getAttachment() instanceof CustomAttachment) {
                notice.setContent(((CustomAttachment)message.getAttachment()).toJson(false));
                notice.setContentType(1);
            } else {
                notice.setContent(message.getContent());
            }
            notice.setTrashWords(result.getTrashWords());
            notice.setAuditResult(result.getAuditResult());
            session.b(MsgTypeEnum.custom.getValue());
            session.e(notice.toJson(false));
            session.setMsgStatus(MsgStatusEnum.fail);
            com.netease.nimlib.session.k.a(session);
            b.a(session);
        }
    }
    //正在审核中 审核未通过提示
    public static String getAuditFailMessage(IMMessage message) {
        // Incoming messages never get audit text, and neither do types other than text, image or
        // custom attachment.
        if(message.getDirect() != MsgDirectionEnum.Out) return null;
        if (message.getMsgType() != MsgTypeEnum.text && message.getMsgType() != MsgTypeEnum.image && !(message.getAttachment() instanceof CustomAttachment)) {
            return null;
        }
        Map<String, Object> map = message.getLocalExtension();
        if(map != null) {
            // The cast expects an Integer under "auditResult"; only the value 1 gives the failure
            // text, and any other value falls through to null.
            if(map.get("auditResult") != null && (int)map.get("auditResult") == 1) {
                return "消息包含违禁信息，发送失败";
            }
        }

        return null;
    }
}
