/*
 * Turns a ChatCheck result code into one of three caller-supplied actions: TO_PRIVATE_RECEIVER
 * runs normal at once, TO_PRIVATE_FROM_ROOM_RECEIVER asks the user through a dialog that runs
 * reject or accept, and any other code does nothing.
 */
package com.my.miaoyu.component.call.router

import android.widget.Button

import com.my.base.util.getStrFromRes
import com.my.base.util.showDialog
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.call.util.ChatCheck

internal class CallRouterActCheckClosure(private val activity:CallRouterAct,private val normal:()->Unit,private val reject:()->Unit,private val accept:()->Unit):
    (Int)->Unit{
    override fun invoke(code: Int) {
        when(code){
            ChatCheck.TO_PRIVATE_RECEIVER -> {//正常
                normal()
            }
            ChatCheck.TO_PRIVATE_FROM_ROOM_RECEIVER -> {
                // Both call buttons are disabled so only the dialog's choice acts on the call, and
                // nothing here enables them again.
                activity.findViewById<Button>(R.id.btn_hang_up).isEnabled = false
                activity.findViewById<Button>(R.id.btn_answer).isEnabled = false
                activity.showDialog(
                    content = getStrFromRes(R.string.call_enter_p2p_quit_room),
                    cancelText = getStrFromRes(R.string.call_reject),
                    confirmText = getStrFromRes(R.string.call_answer_immediately),
                    cancelAction = { reject() },
                    confirmAction = { accept() })
            }
        }
    }
}
