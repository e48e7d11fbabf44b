/*
 * Handles the outcome of an outgoing audio call started from a CallRouterAct. On success it opens
 * AudioSenderAct and closes the router screen. On failure it logs the code and picks a reaction by
 * ChattingP2P error code: a dialog, a toast, or a toast followed by finish. Dialog buttons either
 * just finish the activity, or first open a NimUIKit text session with activity.mReceiver or the
 * wallet screen.
 */
package com.my.miaoyu.component.call.router

import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.showDialog
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.call.one2one.audio.AudioSenderAct
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.my.miaoyu.component.utils.profile.ChattingP2P
import com.netease.nim.uikit.api.NimUIKit

class CallRouterActMSenderAudioCallbackClosure internal constructor(private val activity: CallRouterAct): IChatP2PCallback {
    override fun onStartChatting() {
        loggerD("mSenderAudioCallback -> onStartChatting")
        AudioSenderAct.start(activity)
        // Passing zero for both animations makes the router vanish without a transition as the
        // call screen opens.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    override fun onFinishChat(code: Int, msg: String) {
        ChatLogUtil.log("CallRouterAct.mSenderAudioCallback.onFinishChat(): code:" + code)
        when (code) {
            // The busy case and the quiet-mode case offer the same two buttons: finish, or open a
            // P2P session with the receiver's netease_id and then finish.
            ChattingP2P.ERROR_RECEIVER_IS_TALKING -> { //被别人约了
                activity.showDialog(
                    content = getStrFromRes(R.string.call_the_other_is_on_the_phone),
                    cancelText = getStrFromRes(R.string.call_got_it),
                    confirmText = getStrFromRes(R.string.call_go_to_the_text_chat),
                    cancelAction = { activity.finish() },
                    confirmAction = {
                        NimUIKit.startP2PSession(
                            activity,
                            activity.mReceiver.netease_id
                        )
                        activity.finish()
                    })
            }
            ChattingP2P.ERROR_USER_IN_QUIET_MODE -> {
                activity.showDialog(
                    content = getStrFromRes(R.string.call_the_other_is_in_the_do_not_disturb_mode),
                    cancelText = getStrFromRes(R.string.call_got_it),
                    confirmText = getStrFromRes(R.string.call_go_to_the_text_chat),
                    cancelAction = { activity.finish() },
                    confirmAction = {
                        NimUIKit.startP2PSession(
                            activity,
                            activity.mReceiver.netease_id
                        )
                        activity.finish()
                    })
            }
            // Confirm finishes the router first and then opens WalletAct, still using the
            // finishing activity as its context.
            ChattingP2P.ERROR_USER_INSUFFICIENT_BALANCE -> { //发起约聊失败，余额不足
                activity.showDialog(
                    content = getStrFromRes(R.string.call_not_enough_money),
                    confirmText = getStrFromRes(R.string.call_go_to_recharge),
                    confirmAction = {
                        activity.finish()
                        WalletAct.entrance(activity)
                    },
                    cancelText = getStrFromRes(R.string.call_got_it),
                    cancelAction = { activity.finish() })
            }
            // The dialog text is msg itself, and its only button finishes the activity.
            ChattingP2P.ERROR_APPLY_START_CALL_SUMMARY->{
                activity.showDialog(
                    content = msg,
                    cancelText = getStrFromRes(R.string.call_got_it),
                    cancelAction = { activity.finish() })
            }
            // A timeout shows only a toast and does not finish the activity, so the router screen
            // stays open.
            ChattingP2P.ERROR_TIME_OUT -> showToast(msg)
            else -> {
                // A blank msg skips the toast, but every unlisted code still finishes the
                // activity.
                if(msg.isNotBlank()) {
                    showToast(msg)
                }
                activity.finish()
            }
        }
    }
}
