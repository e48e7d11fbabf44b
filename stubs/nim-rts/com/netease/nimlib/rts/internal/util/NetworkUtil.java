// Stand-in for the nim-rts SDK's NetworkUtil: the device's network type and carrier code.
package com.netease.nimlib.rts.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {
    /** 0 none/unknown, 1 2G, 2 3G, 3 4G, 10 Wi-Fi (the codes RTSEngineImpl maps) */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 10;
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return 0;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return 1;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 3;
            default:
                return 2;
        }
    }

    public static String getCarrierCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getNetworkOperator();
    }
}
