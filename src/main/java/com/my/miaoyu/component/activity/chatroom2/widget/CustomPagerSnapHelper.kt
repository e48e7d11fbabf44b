/*
 * Snaps like PagerSnapHelper, but passes each computed target position, which can be
 * RecyclerView.NO_POSITION, to callback before returning it unchanged.
 */
package com.my.miaoyu.component.activity.chatroom2.widget

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomPagerSnapHelper(val callback: (Int) -> Unit) : PagerSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int =
        super.findTargetSnapPosition(layoutManager, velocityX, velocityY).run {
            callback(this)
            this
        }
}
