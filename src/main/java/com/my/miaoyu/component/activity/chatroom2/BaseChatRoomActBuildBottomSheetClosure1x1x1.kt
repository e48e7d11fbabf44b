/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package com.my.miaoyu.component.activity.chatroom2

internal object BaseChatRoomActBuildBottomSheetClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
