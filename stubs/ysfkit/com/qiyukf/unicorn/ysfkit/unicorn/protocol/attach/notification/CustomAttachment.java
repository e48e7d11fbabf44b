// Stand-in for the Qiyu kit's CustomAttachment (not in the tree): the base of the kit's custom message attachments.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notification;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {
}
