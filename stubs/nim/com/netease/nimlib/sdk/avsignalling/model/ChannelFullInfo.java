// Stand-in for the NIM SDK's com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo (channel plus its members).
package com.netease.nimlib.sdk.avsignalling.model;

import java.util.Map;

public class ChannelFullInfo {
    private final ChannelBaseInfo channelBaseInfo;
    private final Map<String, Long> members;

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo, Map<String, Long> members) {
        this.channelBaseInfo = channelBaseInfo;
        this.members = members;
    }

    public ChannelBaseInfo getChannelBaseInfo() { return channelBaseInfo; }

    /** account -> uid of each member. */
    public Map<String, Long> getMembers() { return members; }
}
