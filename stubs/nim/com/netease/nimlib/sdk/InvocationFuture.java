// Stand-in for the NIM SDK's com.netease.nimlib.sdk.InvocationFuture.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
