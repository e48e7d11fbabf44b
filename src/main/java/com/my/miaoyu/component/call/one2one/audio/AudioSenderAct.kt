/*
 * Audio call screen for the calling side. It mirrors the receiver screen but builds Chat with
 * asAudioSender, and it keeps the parent's setup through a plain super call.
 */
package com.my.miaoyu.component.call.one2one.audio

import android.content.Context
import android.content.Intent
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.IChatP2PCallback

open class AudioSenderAct : AudioTalkingAct() {

    companion object {
        private const val TAG = "AudioSenderAct"

        fun start(context: Context) {
            val intent = Intent(context, AudioSenderAct::class.java)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this launch from a context outside an activity; start uses
         * the context's own task instead.
         */
        fun restore(context: Context) {
            val intent = Intent(context, AudioSenderAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun setup() {
        super.setup()
    }

    override fun setAgora() {
        val builder = Chat.with(this).asAudioSender()
        val option = ChatP2POption<IChatP2PCallback>()
        option.callback = object : IChatP2PCallback {
            override fun onStartChatting() {
            }

            // The screen finishes on any end of chat, whatever the code or message.
            override fun onFinishChat(code: Int, msg: String) {
                finish()
            }
        }
        builder.apply(option)
    }

    /**
     * Empty override, so no signalling setup from AudioTalkingAct runs here.
     */
    override fun setSignalling() {
        return
    }
}
