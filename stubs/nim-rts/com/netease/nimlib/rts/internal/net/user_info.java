// Stand-in for the nim-rts SDK's native user_info: a user who joined the channel.
package com.netease.nimlib.rts.internal.net;

public class user_info {
    public long clientid;
}
