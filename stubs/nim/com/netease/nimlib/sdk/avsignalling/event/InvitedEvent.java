// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.event.InvitedEvent (an invitation reached the invitee).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InvitedEvent extends ChannelCommonEvent {
    private final String requestId;

    public InvitedEvent(ChannelBaseInfo info, String from, String requestId, String customInfo) {
        super(info, from, SignallingEventType.INVITE, customInfo);
        this.requestId = requestId;
    }

    public String getRequestId() { return requestId; }
}
