/*
 * Logs the result code of ignoring a call invitation; no other action runs on success or failure.
 */
package com.my.miaoyu.component.call.manager

import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper

class SignallingManagerIgnoreClosure internal constructor() : RequestCallbackWrapper<Void>() {
    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        ChatLogUtil.log("SignallingManager.ignore(): 被叫方 - 忽略通话邀请的回调 code: ${code}")
    }
}
