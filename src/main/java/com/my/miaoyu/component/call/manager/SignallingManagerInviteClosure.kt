/*
 * Handles the invite request's result by logging the code and then running exactly one of success
 * or failed.
 */
package com.my.miaoyu.component.call.manager

import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.RequestCallbackWrapper

class SignallingManagerInviteClosure internal constructor(
    private val success: () -> Unit,
    private val failed: () -> Unit
) : RequestCallbackWrapper<Void>() {
    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        ChatLogUtil.log("SignallingManager.call(): 主叫方 - 发送邀请信令 code: ${code}")

        // Codes 200, 10201 and 10202 count as success. 10405 fails with a fixed retry toast. Any
        // other code fails.
        when (code.toShort()) {
            200.toShort(), 10201.toShort(), 10202.toShort() -> success.invoke()
            10405.toShort() -> {
                failed.invoke()
                showToast(R.string.call_the_call_failed_please_try_again)
            }
            else -> {
                failed.invoke()
                // With no exception or no message, failed still runs but no toast is shown.
                exception?.message?.let {
                    showToast(it)
                }
            }
        }
    }
}
