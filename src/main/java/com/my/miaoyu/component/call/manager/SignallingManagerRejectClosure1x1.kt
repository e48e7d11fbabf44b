/*
 * Logs the result code of rejecting a call invitation; nothing else runs on success or failure.
 */
package com.my.miaoyu.component.call.manager

import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper

class SignallingManagerRejectClosure1x1 internal constructor() : RequestCallbackWrapper<Void>() {
    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        ChatLogUtil.log("SignallingManager.reject(): 被叫方 - 拒绝通话邀请的回调 code: ${code}")
    }
}
