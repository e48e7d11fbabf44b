// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class CanceledInviteEvent extends ChannelCommonEvent {
    private final String requestId;

    public CanceledInviteEvent(ChannelBaseInfo info, String from, String requestId, String customInfo) {
        super(info, from, SignallingEventType.CANCEL_INVITE, customInfo);
        this.requestId = requestId;
    }

    public String getRequestId() { return requestId; }
}
