/*
 * Base for voice chats; initialisation hands this chat to mChat with fixed code 3.
 */
package com.my.miaoyu.component.utils.profile.audio

import com.my.miaoyu.component.utils.profile.ChattingP2P

/**
 * 语音聊天
 */
abstract class AudioChatting : ChattingP2P() {
    override fun initChat() {
        mChat?.onStartChat(3, this)
    }

    protected fun onStartChat() {}
}
