/*
 * Handles the outcome of a video call that this side places. On success it opens the video sender
 * screen and closes the router screen with no transition animation. On failure it logs the code
 * and reacts by error code: it shows a dialog, sends the user to bind a phone, or just closes the
 * screen. The handlers for the "other side busy" and "do not disturb" dialog buttons are separate
 * closure objects that receive this callback. The log upload runs after every failure code.
 */
package com.my.miaoyu.component.call.router

import com.my.base.util.getStrFromRes
import com.my.base.util.showDialog
import com.my.base.view.act.DialogAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.call.one2one.common.TalkingLogUpdateHelper
import com.my.miaoyu.component.call.one2one.video.VideoSenderAct
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.my.miaoyu.component.utils.profile.ChattingP2P

class CallRouterActMSenderVideoCallbackClosure(internal val act: CallRouterAct) : IChatP2PCallback {
    override fun onStartChatting() {
        VideoSenderAct.start(act)
        // Zero enter and exit animations make the switch from the router screen to the sender
        // screen appear instant. This call sits between starting the new screen and finishing this
        // one.
        act.overridePendingTransition(0, 0)
        act.finish()
    }

    override fun onFinishChat(code: Int, msg: String) {
        ChatLogUtil.log("CallRouterAct.mSenderVideoCallback.onFinishChat(): code:$code")
        // Every branch ends the router screen, either at once or from a dialog button. Any code
        // not listed falls to the else branch and simply finishes.
        when (code) {
            // Only this branch shows the incoming msg text as it is; the others use fixed resource
            // strings.
            ChattingP2P.ERROR_APPLY_START_CALL_SUMMARY -> act.showDialog(
                content = msg,
                cancelText = getStrFromRes(R.string.call_got_it),
                onCancel = { act.finish() })

            // Confirm finishes the router screen first and then opens the wallet, using act as the
            // context.
            ChattingP2P.ERROR_USER_INSUFFICIENT_BALANCE -> act.showDialog(
                content = getStrFromRes(R.string.call_not_enough_money),
                cancelText = getStrFromRes(R.string.call_got_it),
                confirmText = getStrFromRes(R.string.call_go_to_recharge),
                onCancel = { act.finish() },
                onConfirm = {
                    act.finish()
                    WalletAct.entrance(act)
                }
            )

            // The router screen is closed before the bind-phone tip dialog screen is launched by
            // its key.
            ChattingP2P.SHOW_BIND_PHONE_TYP -> {
                act.finish()
                DialogAct.launch("DT_BINDPHONE_TIP")
            }
            // Both buttons are closure objects built from this callback, which exposes the
            // activity through its internal act field.
            ChattingP2P.ERROR_RECEIVER_IS_TALKING -> act.showDialog(
                content = getStrFromRes(R.string.call_the_other_is_on_the_phone),
                cancelText = getStrFromRes(R.string.call_got_it),
                confirmText = getStrFromRes(R.string.call_go_to_the_text_chat),
                onCancel = CallRouterActMSenderVideoCallbackOnFinishChatClosure1x1(this),
                onConfirm = CallRouterActMSenderVideoCallbackOnFinishChatClosure1x2(this)
            )
            ChattingP2P.ERROR_USER_IN_QUIET_MODE -> act.showDialog(
                content = getStrFromRes(R.string.call_the_other_is_in_the_do_not_disturb_mode),
                cancelText = getStrFromRes(R.string.call_got_it),
                confirmText = getStrFromRes(R.string.call_go_to_the_text_chat),
                onCancel = CallRouterActMSenderVideoCallbackOnFinishChatClosure1x3(this),
                onConfirm = CallRouterActMSenderVideoCallbackOnFinishChatClosure1x4(this)
            )
            else -> act.finish()
        }
        // This line runs after whichever branch was taken, including the else case.
        TalkingLogUpdateHelper.autoUploadLog()
    }
}
