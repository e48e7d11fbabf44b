/*
 * A handler taking an Int whose invocation has no effect.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.user

internal object RoomUserInfoDFMOnEventClosure : (Int) -> Unit {
    override fun invoke(p1: Int) {

    }

}
