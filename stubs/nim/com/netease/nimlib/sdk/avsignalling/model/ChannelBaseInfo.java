// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class ChannelBaseInfo {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String channelExt;
    private final String creatorAccountId;

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String channelExt, String creatorAccountId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.channelExt = channelExt;
        this.creatorAccountId = creatorAccountId;
    }

    public String getChannelId() { return channelId; }
    public String getChannelName() { return channelName; }
    public ChannelType getType() { return type; }
    public String getChannelExt() { return channelExt; }
    public String getCreatorAccountId() { return creatorAccountId; }
}
