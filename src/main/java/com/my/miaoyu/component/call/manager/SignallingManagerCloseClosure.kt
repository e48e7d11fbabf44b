/*
 * Logs the result code of a channel close request; nothing else runs, so no failure reaches any
 * caller.
 */
package com.my.miaoyu.component.call.manager

import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper

class SignallingManagerCloseClosure internal constructor() : RequestCallbackWrapper<Void>() {
    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        ChatLogUtil.log("SignallingManager.close(): 主/被叫方 - 关闭频道的回调 code: ${code}")
    }
}
