/*
 * Another shared no-argument callback that does nothing when it is invoked.
 */
package com.my.miaoyu.component.activity.chatroom2

internal object BaseChatRoomActBuildMsgDialogClosure2 : () -> Unit {
    override fun invoke() {
    }
}
