// Stand-in for the NIM SDK's com.netease.nimlib.sdk.chatroom.constant.MemberQueryType.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    /** online fixed members (here: the room's creator) */
    ONLINE_NORMAL,
    /** online guests (everyone else) */
    GUEST
}
