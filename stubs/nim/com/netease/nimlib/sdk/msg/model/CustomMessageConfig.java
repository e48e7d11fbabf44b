// Stand-in for the NIM SDK's com.netease.nimlib.sdk.msg.model.CustomMessageConfig.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;
}
