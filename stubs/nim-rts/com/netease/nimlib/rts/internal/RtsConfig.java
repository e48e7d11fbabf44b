// Stand-in for the nim-rts SDK's RtsConfig: where and how an RTS session connects.
package com.netease.nimlib.rts.internal;

import java.util.List;

public class RtsConfig {
    public static class NetProxy {
        public String scheme;
        public String username;
        public String password;
        public String host;
        public int port;
    }

    public String id;
    public List<String> turnList;
    public List<String> proxyList;
    public long channel;
    public String encryptToken;
    public int encryptType;
    public boolean supportRecord;
    public NetProxy netProxy;

    public static boolean isProxyMode(RtsConfig config) {
        return config.proxyList != null && !config.proxyList.isEmpty();
    }

    /** the addresses login may try: the proxies in proxy mode, else the turn servers */
    public static int getAddressCount(RtsConfig config) {
        if (isProxyMode(config)) return config.proxyList.size();
        return config.turnList == null ? 0 : config.turnList.size();
    }
}
