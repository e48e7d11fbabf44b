// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    /**
     * The SDK also has LEAVE.
     */
    CLOSE, JOIN, INVITE, CANCEL_INVITE, REJECT, ACCEPT, CONTROL
}
