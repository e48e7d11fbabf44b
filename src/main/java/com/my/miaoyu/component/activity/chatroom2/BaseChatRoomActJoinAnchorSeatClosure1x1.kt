/*
 * Result callback for a seat change: code -1 shows a seat-change-failed toast from the outer
 * closure's activity, and every other code is ignored.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.base.util.showToast
import com.my.miaoyu.R

internal class BaseChatRoomActJoinAnchorSeatClosure1x1(private val outer: BaseChatRoomActJoinAnchorSeatClosure) :
    (Int, Any?) -> Unit {
    override fun invoke(code: Int, data: Any?) {
        if (code == -1)
            showToast(outer.activity.getString(R.string.cs_change_seat_failed))
    }
}
