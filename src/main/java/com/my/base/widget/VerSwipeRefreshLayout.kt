/*
 * Keeps the refresh layout from taking over gestures that move more sideways than up or down, so
 * horizontally scrolling children keep receiving them. The down point is recorded, each move
 * compares the displacement, and a flag carries a horizontal verdict through to the gesture's end.
 */
package com.my.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 解决与上下滑动RecycleView父布局滑动冲突问题
 */
class VerSwipeRefreshLayout(context: Context, attributeSet: AttributeSet) :
    SwipeRefreshLayout(context, attributeSet) {

    // 解决与上下滑动recycleView的冲突
    private var canberefresh = true
    private var mDownPosX = 0f
    private var mDownPosY = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        val x = ev?.x ?: 0f
        val y = ev?.y ?: 0f

        // A null event maps to action 0, which equals ACTION_DOWN, so it resets the state to (0,
        // 0).
        when (ev?.action ?: 0) {
            MotionEvent.ACTION_DOWN -> {
                canberefresh = true
                mDownPosX = x
                mDownPosY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(x - mDownPosX)
                val deltaY = Math.abs(y - mDownPosY)

                // Down at (0, 0) and a move to (30, 10) gives 30 > 10, so the layout does not
                // intercept. Equal deltas fall through to the default handling.
                if (deltaX > deltaY) {
                    canberefresh = false
                    return false
                }
            }

            // A gesture judged horizontal is also not intercepted at its end, and the flag resets
            // for the next gesture.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val refreshable = canberefresh
                canberefresh = true
                if (!refreshable) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
