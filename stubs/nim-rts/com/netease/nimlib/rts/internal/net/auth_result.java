// Stand-in for the nim-rts SDK's native auth_result: the answer to a login.
package com.netease.nimlib.rts.internal.net;

public class auth_result {
    public int code;
    public String filePath;
    public String fileName;
}
