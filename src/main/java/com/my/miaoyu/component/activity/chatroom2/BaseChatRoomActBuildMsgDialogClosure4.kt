/*
 * Wraps a submit action so that invoking this object simply runs it.
 */
package com.my.miaoyu.component.activity.chatroom2

internal class BaseChatRoomActBuildMsgDialogClosure4(private val submit: () -> Unit) : () -> Unit {
    override fun invoke() {
        submit()
    }
}
