/*
 * An Observer that forwards each Boolean it receives to the message fragment's isShowEmoji, so
 * emoji display follows the observed value.
 */
package com.my.miaoyu.component.activity.chatroom2

import androidx.lifecycle.Observer

import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment

class BaseChatRoomActSetupEmojiClickClosure(private val frg:ChatRoomMessageFragment):Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        frg.isShowEmoji(t)
    }
}
