// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.constant.ChannelType.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    /**
     * The SDK also has CUSTOM.
     */
    AUDIO, VIDEO
}
