// Stand-in for the NIM SDK's com.netease.nimlib.sdk.StatusCode (login status).
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * The SDK's enum has more states, such as NET_BROKEN.
     */
    UNLOGIN, LOGINING, LOGINED, FORBIDDEN, PWD_ERROR, KICKOUT, KICK_BY_OTHER_CLIENT;

    /** States the SDK does not recover from by itself: the user has to log in again. */
    public boolean wontAutoLogin() {
        return this == FORBIDDEN || this == PWD_ERROR || this == KICKOUT || this == KICK_BY_OTHER_CLIENT;
    }
}
