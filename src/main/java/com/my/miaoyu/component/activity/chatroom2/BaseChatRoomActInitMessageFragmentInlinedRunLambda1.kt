/*
 * When the message fragment signals that it is ready, this starts mic-status observation, then
 * wires NIM listeners to that fragment and sets up the unread count. The fragment must be a
 * ChatRoomMessageFragment, or the cast throws.
 */
package com.my.miaoyu.component.activity.chatroom2

import androidx.fragment.app.Fragment

import com.my.base.util.loggerD
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment

internal class BaseChatRoomActInitMessageFragmentInlinedRunLambda1(
    private val fragment: Fragment,
    private val activity: BaseChatRoomAct<*>
) : ChatRoomMessageFragment.InitListener {
    override fun done() {
        activity.observeMicStatus()
        loggerD("ChatRoomAct", "ChatRoomMessageFragment.listener.done()")

        activity.setupNimListener(fragment as ChatRoomMessageFragment)
        activity.setupUnreadMesCount()
    }
}
