/*
 * Hang-up button handler for the video call screen. It logs the click first, then asks for
 * confirmation in a dialog, and only ends the call through act.toHangUp if the user confirms.
 */
package com.my.miaoyu.component.call.one2one.video

import android.view.View
import com.my.base.util.alertDialog
import com.my.base.util.getStrFromRes
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.ChatLogUtil

internal class VideoTalkingActSetupViewClosure7(private val act: VideoTalkingAct) : View.OnClickListener {
    override fun onClick(view: View) {
        ChatLogUtil.log("VideoTalkingAct.btn_hang_up.onClick(): 点击了挂断按钮")
        // Ask for confirmation before ending the call
        act.alertDialog(
            "", getStrFromRes(R.string.call_leave_tips), getStrFromRes(R.string.call_think_again),
            {}, getStrFromRes(R.string.call_end_call)
        ) {
            ChatLogUtil.log("VideoTalkingAct.btn_hang_up.onClick(): 按返回键挂断")
            // Runs only from the end-call choice's trailing lambda, after the second log line.
            act.toHangUp()
        }
    }
}
