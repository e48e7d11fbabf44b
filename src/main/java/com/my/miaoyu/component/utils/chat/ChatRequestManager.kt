/*
 * Binds an activity or fragment, used as a LifecycleOwner, to a Chat and hands both to the builder
 * for each chat kind. Each as method returns a new Builder, so one manager can start several
 * different builders; the two constructors differ only in where the lifecycle owner comes from.
 */
package com.my.miaoyu.component.utils.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.my.miaoyu.component.utils.chat.room.ChatingRoom
import com.my.miaoyu.component.utils.profile.audio.AudioReceiverChatting
import com.my.miaoyu.component.utils.profile.audio.AudioSenderChatting
import com.my.miaoyu.component.utils.profile.video.VideoReceiverChatting
import com.my.miaoyu.component.utils.profile.video.VideoSenderChatting

class ChatRequestManager {

    /**
     * Stored as the common LifecycleOwner type, so every builder receives the same owner whichever
     * constructor was used.
     */
    private var lifecycleOwner: LifecycleOwner
    private var chat: Chat

    constructor(act: AppCompatActivity, chat: Chat) {
        lifecycleOwner = act
        this.chat = chat
    }

    constructor(frg: Fragment, chat: Chat) {
        lifecycleOwner = frg
        this.chat = chat
    }

    fun asRoom(): ChatingRoom.Builder {
        return ChatingRoom.Builder(lifecycleOwner, chat)
    }

    fun asAudioSender(): AudioSenderChatting.Builder {
        return AudioSenderChatting.Builder(lifecycleOwner, chat)
    }

    fun asAudioReceiver(): AudioReceiverChatting.Builder {
        return AudioReceiverChatting.Builder(lifecycleOwner, chat)
    }

    fun asVideoSender(): VideoSenderChatting.Builder {
        return VideoSenderChatting.Builder(lifecycleOwner, chat)
    }

    fun asVideoReceiver(): VideoReceiverChatting.Builder {
        return VideoReceiverChatting.Builder(lifecycleOwner, chat)
    }
}
