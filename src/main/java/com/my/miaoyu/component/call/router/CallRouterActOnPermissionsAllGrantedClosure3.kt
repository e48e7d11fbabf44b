/*
 * Resets the call by leaving the current chat and re-initialising it through the activity. After
 * one second it clicks the answer button again to retry answering.
 */
package com.my.miaoyu.component.call.router

import android.os.Handler
import android.widget.Button
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat

/**
 * @Description : 重置通话操作
 */
class CallRouterActOnPermissionsAllGrantedClosure3(val act: CallRouterAct) : () -> Unit {
    override fun invoke() {
        Chat.leaveChat()
        act.initChat()
        // 延迟一秒后重新点击接听按钮
        Handler().postDelayed({
            act.findViewById<Button>(R.id.btn_answer).performClick()
        }, 1000)
    }
}
