// Stands in for the NIM SDK's obfuscated com.netease.nimlib.q.s: makes unique ids.
package com.netease.nimlib.q;

import java.util.UUID;

public class s {
    public static String a() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
