// Stand-in for the NIM UIKit's business.session.module.ModuleProxy: what a chat screen offers its panels.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
