/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package com.my.miaoyu.component.activity.chatroom2

internal object BaseChatRoomActBuildMsgDialogClosure : () -> Unit {
    override fun invoke() {
    }
}
