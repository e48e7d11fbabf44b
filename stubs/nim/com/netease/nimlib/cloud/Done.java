// Stands in for the NIM SDK's request futures: a finished call whose outcome reaches the callback when it is set.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class Done<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private Done(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> Done<T> ok(T result) {
        return new Done<>(200, result);
    }

    public static <T> Done<T> fail(int code) {
        return new Done<>(code, null);
    }

    public int code() {
        return code;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (code == 200) callback.onSuccess(result);
        else callback.onFailed(code);
    }

    @Override
    public boolean abort() {
        return false;
    }
}
