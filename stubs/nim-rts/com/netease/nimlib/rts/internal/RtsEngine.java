// Stand-in for the nim-rts SDK's RtsEngine: the engine RTSEngineImpl implements.
package com.netease.nimlib.rts.internal;

public abstract class RtsEngine {
    public abstract boolean connect(RtsConfig config) throws IllegalArgumentException;

    public abstract void stop();

    public abstract boolean isReady();

    public abstract boolean sendData(byte[] data, int len, long msgId);

    public abstract void close();
}
