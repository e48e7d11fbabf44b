/*
 * Turns a JSON configuration string into an RtcConfig plus a separate record flag. parseConfig
 * reads each known key only when it is present and not null, so absent keys leave earlier values
 * in place, whether RtcConfig defaults or those from a previous call. Address lists are assigned
 * only when they end up non-empty. Any parse or type error stops the rest of the parse and returns
 * false, but fields set before the failure keep their new values. Errors inside "reproxyaddrs" are
 * the one case that is printed and skipped. Callers read the results through getRtcConfig and
 * getRecordEnabled.
 */
package com.netease.nimlib.rts.config;

import com.netease.nrtc.engine.rawapi.RtcConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtcConfigParser {

    private RtcConfig rtcConfig = new RtcConfig();
    /**
     * Filled from net.record rather than stored in RtcConfig.
     */
    private boolean recordEnabled = false;

    public boolean getRecordEnabled(){
        return recordEnabled;
    }

    public RtcConfig getRtcConfig() {
        return rtcConfig;
    }

    /**
     * Returns true only when every key read succeeded; a string that is not a JSON object, or a
     * key of the wrong type, prints the stack trace and returns false.
     */
    public boolean parseConfig(String config){
        try {
            JSONObject jsonObject = new JSONObject(config);
            if(!jsonObject.isNull("token")){
                rtcConfig.roomServerToken = jsonObject.getString("token");
            }

            //parse turn addrs
            if(!jsonObject.isNull("turnaddrs")){
                // turnaddrs is an array of arrays, and each inner array becomes one list; empty
                // inner arrays are dropped, e.g. [["a","b"],[]] yields [["a","b"]], and if all are
                // empty rtcConfig.turn keeps its old value.
                JSONArray jsonArray = jsonObject.getJSONArray("turnaddrs");
                List<List<String>> turn = new ArrayList<>();
                for(int index = 0;index < jsonArray.length();index++){
                    List<String> addrSinglePort = new ArrayList<>();
                    JSONArray jsonAddrs = jsonArray.getJSONArray(index);
                    for(int j = 0 ; j < jsonAddrs.length(); j++){
                        addrSinglePort.add(jsonAddrs.getString(j));
                    }
                    if(addrSinglePort.size() > 0){
                        turn.add(addrSinglePort);
                    }
                }
                if(turn.size() > 0 ){
                    rtcConfig.turn = turn;
                }
            }

            //parse proxyaddrs
            if(!jsonObject.isNull("proxyaddrs")){
                List<String> proxies = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("proxyaddrs");
                for(int index = 0; index < jsonArray.length(); index++){
                    proxies.add(jsonArray.getString(index));
                }
                // An empty proxyaddrs array leaves rtcConfig.proxy as it was instead of clearing
                // it.
                if(proxies.size() > 0){
                    rtcConfig.proxy = proxies;
                }
            }

            // Has its own try, so a malformed reproxyaddrs only prints a trace and the keys after
            // it are still parsed.
            try{//reproxyaddrs
                if(!jsonObject.isNull("reproxyaddrs")){
                    List<String> reproxies = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("reproxyaddrs");
                    for(int index = 0; index < jsonArray.length(); index++){
                        reproxies.add(jsonArray.getString(index));
                    }
                    if(reproxies.size() > 0){
                        rtcConfig.reproxy = reproxies;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            //detectTurnAddrs
            if(!jsonObject.isNull("detectTurnAddrs")){
                List<String> detectTurnAddrs = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("detectTurnAddrs");
                for(int i = 0; i < jsonArray.length(); i++){
                    detectTurnAddrs.add(jsonArray.getString(i));
                }
                // Same rule as the other lists: only a non-empty array replaces rtcConfig.detect.
                if(detectTurnAddrs.size() > 0){
                    rtcConfig.detect = detectTurnAddrs;
                }
            }

            //grey
            if(!jsonObject.isNull("grey")){
                rtcConfig.grayReleased = jsonObject.getBoolean("grey");
            }

            //net options
            if(!jsonObject.isNull("net")){
                // net is a nested object whose p2p, dtunnel and record keys are each optional; a
                // non-object value for net fails the whole parse.
                JSONObject net = jsonObject.getJSONObject("net");
                if(!net.isNull("p2p")){
                    rtcConfig.p2p = net.getBoolean("p2p");
                }
                if(!net.isNull("dtunnel")){
                    rtcConfig.dTunnel = net.getBoolean("dtunnel");
                }
                if(!net.isNull("record")){
                    recordEnabled = net.getBoolean("record");
                }
            }

            //sdk config gpl
            if(!jsonObject.isNull("sdk")){
                // Only the gpl key of the nested sdk object is read; other sdk keys are ignored.
                JSONObject sdk = jsonObject.getJSONObject("sdk");
                if(!sdk.isNull("gpl")){
                    rtcConfig.gpl = sdk.getBoolean("gpl");
                }
            }

            //quality_level_limit
            if(!jsonObject.isNull("quality_level_limit")){
                // Stored as given, with no range check.
                rtcConfig.limitVideoQuality = jsonObject.getInt("quality_level_limit");
            }

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

}
