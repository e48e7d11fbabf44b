// Stands in for the NIM SDK's obfuscated com.netease.nimlib.j.b: tells the recent-contact observers of a change.
package com.netease.nimlib.j;

import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.session.r;

public class b {
    public static void a(r recent) {
        NimCloud.notifyRecent(NimCloud.device, recent);
    }
}
