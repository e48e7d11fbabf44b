// Stands in for the NIM SDK's com.netease.nimlib.log.NimLog.
package com.netease.nimlib.log;

import android.util.Log;

public class NimLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
