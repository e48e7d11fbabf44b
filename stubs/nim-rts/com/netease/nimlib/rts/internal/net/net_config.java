// Stand-in for the nim-rts SDK's native net_config: the login parameters RTSEngineImpl builds.
package com.netease.nimlib.rts.internal.net;

public class net_config {
    public String channel;
    public String id;
    public String proxyip;
    public String turnip;
    public String log_path;
    public String client_name;
    public int log_level;
    public String encrypt_token;
    public int encrypt_type;
    public int net_type;
    public int isp_type;
    public int os_type;
    public int support_record;
    public boolean use_net_proxy;
    public String net_proxy_scheme;
    public String net_proxy_username;
    public String net_proxy_password;
    public String net_proxy_address;
    public int checkproxy;
    public int client_type;
}
