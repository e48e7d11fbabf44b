// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.attachment.MsgAttachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
