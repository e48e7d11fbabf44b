/*
 * Click handler for the hang-up button. It maps the activity's role to an action string: the
 * receiver sends "to_reject" and the sender sends "to_cancel". It passes that action to
 * Chat.doAction, then disables the button for one second so rapid taps send no repeat action.
 */
package com.my.miaoyu.component.call.router

import android.view.View
import android.widget.Button
import com.my.base.util.getStrFromRes
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat

class CallRouterActSetupViewClosure2(val act: CallRouterAct) : View.OnClickListener {
    override fun onClick(view: View) {
        showToast("取消中...")
        val ac: String
        when (act.mRole) {
            CallRouterActVM.CALL_ROLE_RECEIVER -> {
                ac = "to_reject"
                ChatLogUtil.log("CallRouterAct.btn_hang_up.onClick(): 点击了 拒绝接听 按钮")
            }
            "sender" -> {
                ac = "to_cancel"
                ChatLogUtil.log("CallRouterAct.btn_hang_up.onClick(): 点击了 取消通话 按钮")
            }
            else -> ac = getStrFromRes(R.string.call_invalid_action)
        }
        Chat.doAction(ac)
        val button: Button = act.findViewById(R.id.btn_hang_up)
        button.isEnabled = false
        // 一秒后恢复按钮可点击
        act.handler.postDelayed({
            val hangUp: Button = act.findViewById(R.id.btn_hang_up)
            hangUp.isEnabled = true
        }, 1000)
    }
}
