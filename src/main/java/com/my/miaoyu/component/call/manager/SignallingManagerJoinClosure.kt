/*
 * Handles the result of joining a signalling channel by logging the code and then picking an
 * outcome.
 */
package com.my.miaoyu.component.call.manager

import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo

class SignallingManagerJoinClosure internal constructor(
    private val success: () -> Unit,
    private val failed: () -> Unit
) : RequestCallbackWrapper<ChannelFullInfo>() {
    override fun onResult(code: Int, result: ChannelFullInfo?, exception: Throwable?) {
        ChatLogUtil.log("SignallingManager.call(): 主叫方 - 加入信令频道 code: ${code}")

        // Only 200 calls success. Any other code calls failed and shows a fixed retry toast. The
        // ChannelFullInfo result is never read.
        when (code) {
            200 -> success.invoke()
            else -> {
                failed.invoke()
                showToast(R.string.call_the_call_failed_please_try_again)
            }
        }
    }
}
