// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.io.Serializable;

public class ChannelCommonEvent implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;
    private final SignallingEventType eventType;
    private final String customInfo;

    public ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, SignallingEventType eventType, String customInfo) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.eventType = eventType;
        this.customInfo = customInfo;
    }

    public ChannelBaseInfo getChannelBaseInfo() { return channelBaseInfo; }
    public String getFromAccountId() { return fromAccountId; }
    public SignallingEventType getEventType() { return eventType; }
    public String getCustomInfo() { return customInfo; }
}
