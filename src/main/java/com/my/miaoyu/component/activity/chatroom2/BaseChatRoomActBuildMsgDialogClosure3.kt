/*
 * Wraps a cancel action so that invoking this object simply runs it.
 */
package com.my.miaoyu.component.activity.chatroom2

internal class BaseChatRoomActBuildMsgDialogClosure3(private val cancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        cancel()
    }
}
