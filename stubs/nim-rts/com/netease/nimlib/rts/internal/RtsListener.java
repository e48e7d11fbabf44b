// Stand-in for the nim-rts SDK's RtsListener: what an RTS (real-time data) session reports.
package com.netease.nimlib.rts.internal;

public interface RtsListener {
    void onLogin(int code, String filePath, String fileName);

    void onConnected();

    void onData(byte[] data, int len, long msgId, long time);

    void onUserLeave(long uid, int type);

    void onUserJoin(long clientId);

    void onError(int error);

    void onDisconnected();
}
