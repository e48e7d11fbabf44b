// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.event.ControlEvent (custom control data in a channel).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ControlEvent extends ChannelCommonEvent {
    public ControlEvent(ChannelBaseInfo info, String from, String customInfo) {
        super(info, from, SignallingEventType.CONTROL, customInfo);
    }
}
