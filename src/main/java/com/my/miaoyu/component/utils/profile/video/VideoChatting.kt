/*
 * Base for video calls: stores a caller-supplied FrameLayout through a chainable setter and, on
 * start, reports the video chat type to the owning Chat.
 */
package com.my.miaoyu.component.utils.profile.video

import android.widget.FrameLayout

import com.my.miaoyu.component.utils.profile.ChattingP2P

abstract class VideoChatting : ChattingP2P() {

    protected lateinit var mContainerLayout: FrameLayout

    /**
     * This must run before any subclass code reads mContainerLayout, or the lateinit access
     * throws.
     */
    fun container(container: FrameLayout): VideoChatting {
        mContainerLayout = container
        return this
    }

    override fun initChat() {
        // 4: 视频聊天类型
        mChat?.onStartChat(4, this)
    }

    override fun leaveChat() {
        super.leaveChat()
    }

}
