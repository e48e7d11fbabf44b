// Stand-in for NetEase nrtc's RtcConfig (the served nrtc 3.2.0 has only turn/proxy): the media server settings the RTS config parser fills.
package com.netease.nrtc.engine.rawapi;

import java.util.List;

public class RtcConfig {
    public String roomServerToken;
    public List<List<String>> turn;
    public List<String> proxy;
    public List<String> reproxy;
    public List<String> detect;
    public boolean grayReleased;
    public boolean p2p;
    public boolean dTunnel;
    public boolean gpl;
    public int limitVideoQuality;
}
