/*
 * Audio call screen for the receiving side. It extends AudioTalkingAct, overrides setAgora to set
 * up Chat as an audio receiver, and overrides setSignalling with an empty body.
 */
package com.my.miaoyu.component.call.one2one.audio

import android.content.Context
import android.content.Intent
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.IChatP2PCallback

open class AudioReceiverAct : AudioTalkingAct() {

    companion object {
        private const val TAG = "AudioReceiverAct"

        fun start(context: Context) {
            val intent = Intent(context, AudioReceiverAct::class.java)
            context.startActivity(intent)
        }

        /**
         * Unlike start, restore adds FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to
         * launch an activity.
         */
        fun restore(context: Context) {
            val intent = Intent(context, AudioReceiverAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun setAgora() {
        val builder = Chat.with(this).asAudioReceiver()
        val option = ChatP2POption<IChatP2PCallback>()
        option.callback = object : IChatP2PCallback {
            override fun onStartChatting() {
            }

            // Every code and message closes the screen the same way. onStartChatting does nothing.
            override fun onFinishChat(code: Int, msg: String) {
                finish()
            }
        }
        builder.apply(option)
    }

    /**
     * No super call, so the parent's version does not run for this screen.
     */
    override fun setSignalling() {
        return
    }
}
