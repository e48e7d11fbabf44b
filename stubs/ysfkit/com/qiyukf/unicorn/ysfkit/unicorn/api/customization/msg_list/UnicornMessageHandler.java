// Stand-in for the Qiyu kit's UnicornMessageHandler (not in the tree): app code that handles a message when its row is shown.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.msg_list;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface UnicornMessageHandler {
    /** @return true when the message now counts as read */
    boolean onMessage(Context context, IMMessage message, boolean isReadComplete);
}
