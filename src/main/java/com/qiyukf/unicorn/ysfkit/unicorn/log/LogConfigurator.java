/*
 * Turns on file logging to ysf_sdk.log in the SDK's log directory, but only when either g_2 check
 * passes.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.log;

import android.util.Log;

import com.netease.nimlib.g_2;
import com.qiyukf.unicorn.ysfkit.unicorn.util.storage.StorageType;
import com.qiyukf.unicorn.ysfkit.unicorn.util.storage.StorageUtil;

public class LogConfigurator {

    public static void enableFileLogging(boolean debug) {
        if (g_2.h() || g_2.g()) {
            String path = StorageUtil.getDirectoryByType(StorageType.TYPE_LOG);
            // A debug build logs INFO and above to the file, otherwise only ERROR.
            LogWrapper.init(path, "ysf_sdk.log", debug ? Log.INFO : Log.ERROR, g_2.g());
        }
    }
}
