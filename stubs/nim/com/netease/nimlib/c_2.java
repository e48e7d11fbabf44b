// Stands in for the NIM SDK's obfuscated com.netease.nimlib.c_2: holds the application context the SDK was started with.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.cloud.NimCloud;

public class c_2 {
    public static Context e() {
        return NimCloud.context;
    }
}
