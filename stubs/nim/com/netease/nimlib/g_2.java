// Stands in for the NIM SDK's obfuscated com.netease.nimlib.g_2: its logging switches.
package com.netease.nimlib;

public class g_2 {
    public static boolean debug;
    public static boolean fileLog;

    /** Debug build of the SDK. */
    public static boolean h() {
        return debug;
    }

    /** Logs written to files. */
    public static boolean g() {
        return fileLog;
    }
}
