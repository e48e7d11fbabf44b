/*
 * A RequestCallback for Long results whose success, failure and exception handlers all do nothing.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nimlib.sdk.RequestCallback

internal class NimMsgHelperParseImageClosure : RequestCallback<Long> {
    override fun onSuccess(param: Long?) {
    }
    override fun onFailed(code: Int) {
    }
    override fun onException(exception: Throwable) {
    }
}
