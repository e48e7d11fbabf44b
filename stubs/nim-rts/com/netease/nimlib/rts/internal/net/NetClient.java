// Stand-in for the nim-rts SDK's NetClient (native librts_network): a plain network layer with no RTS server here; every login fails with 101 (no address reachable).
package com.netease.nimlib.rts.internal.net;

import android.os.Handler;

public class NetClient {
    /** the code for "this address can't be reached": RTSEngineImpl tries the next one */
    public static final int CODE_ADDRESS_UNREACHABLE = 101;

    public interface NetCallback {
        void onLogin(auth_result auth);

        void onConnected();

        void onData(byte[] data, int len, long msgId, long time);

        void onUserLeave(long uid, int type);

        void onUserJoin(user_info user);

        void onError(int e);

        void onDisconnected();
    }

    private final NetCallback callback;
    private final Handler handler;
    private boolean initialized;
    private boolean closed;

    public NetClient(NetCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public boolean init() {
        initialized = true;
        return true;
    }

    public boolean login(net_config config) {
        if (!initialized || closed) return false;
        final auth_result result = new auth_result();
        result.code = CODE_ADDRESS_UNREACHABLE;
        result.filePath = config.log_path;
        result.fileName = "";
        handler.post(() -> callback.onLogin(result));
        return true;
    }

    public void logout() {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean sendData(byte[] data, int len, long msgId) {
        return false;
    }

    public void close() {
        closed = true;
    }
}
