/*
 * Opens the text input dialog for room chat and sends the text through the message fragment. The
 * chat panel flag is checked when the button is tapped and again when the text is submitted, since
 * it can change while the dialog is open.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.view.View

import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.widget.EditCommentDiaFrg
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment

class BaseChatRoomActSetupNimListenerClosure(val activity:BaseChatRoomAct<*>,val chatRoomMessageFragment:ChatRoomMessageFragment): View.OnClickListener {
    override fun onClick(v: View) {
        //立即获取弹框实例并打开
        if (Chat.viewModel.enableChatPanel.value != true) {
            showToast(activity.getString(R.string.cs_close_chat))
        } else {
            // The submit callback gets the entered text and the dialog, and must dismiss the
            // dialog itself.
            EditCommentDiaFrg.getInstance(activity.getString(R.string.cs_chat_hint)) { txt, dia ->
                if (Chat.viewModel.enableChatPanel.value != true) {
                    showToast(activity.getString(R.string.cs_close_chat))
                    dia.dismiss()
                    return@getInstance
                }
                // Validation runs on the trimmed text, with the message and repeat intervals from
                // config. Both intervals default to 0 when config or a field is missing.
                if (activity.sendTxtHelper.validate(txt.trim(), Chat.viewModel.config?.sendMsgInterval?:0, Chat.viewModel.config?.sendRepeatInterval?:0)) {
                    // The untrimmed text is what gets sent.
                    chatRoomMessageFragment.sendTxt(txt)
                }
                // The dialog closes whether or not validation passed.
                dia.dismiss()
                loggerD("ChatRoomAct", "edit txt is " +
                        "$v")
            }.show(activity)
        }

    }
}
