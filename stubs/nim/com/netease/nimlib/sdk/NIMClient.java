// Stand-in for the NIM SDK's com.netease.nimlib.sdk.NIMClient: the entry to its services, backed by the in-memory NimCloud.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    /** Starts the SDK; with a saved login it signs in again. */
    public static void init(Context context, LoginInfo autoLogin) {
        NimCloud.context = context.getApplicationContext();
        if (autoLogin != null) NimCloud.login(NimCloud.device, autoLogin);
    }

    public static <T> T getService(Class<T> service) {
        return NimCloud.device.service(service);
    }

    public static StatusCode getStatus() {
        return NimCloud.device.status;
    }
}
