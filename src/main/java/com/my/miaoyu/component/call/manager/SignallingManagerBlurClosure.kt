/*
 * Logs the result code of a no-payload signalling request and takes no other action on success or
 * failure.
 */
package com.my.miaoyu.component.call.manager

import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper

class SignallingManagerBlurClosure internal constructor() : RequestCallbackWrapper<Void>() {
    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        ChatLogUtil.log("SignallingManager.blur(): 主叫方(普通用户) - 模糊自己 code: ${code}")
    }
}
