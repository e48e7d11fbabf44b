// Stand-in for the NIM UIKit's business.session.module.MsgRevokeFilter.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
