/*
 * Click handler for the answer button. It sends "to_answer" to Chat and disables the button for
 * one second, so repeated taps in that window cannot trigger a second send.
 */
package com.my.miaoyu.component.call.router

import android.view.View
import android.widget.Button
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat

class CallRouterActSetupViewClosure3(val act: CallRouterAct) : View.OnClickListener {
    override fun onClick(view: View) {
        showToast("准备接听...")
        ChatLogUtil.log("CallRouterAct.btn_answer.onClick(): 点击了 接听 按钮")
        Chat.doAction("to_answer")
        val button: Button = act.findViewById(R.id.btn_answer)
        button.isEnabled = false
        // 一秒后恢复按钮可点击
        act.handler.postDelayed({
            val answer: Button = act.findViewById(R.id.btn_answer)
            answer.isEnabled = true
        }, 1000)
    }
}
