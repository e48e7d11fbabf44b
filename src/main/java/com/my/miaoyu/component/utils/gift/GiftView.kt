/*
 * A horizontal banner row whose vertical slot is given by index, each slot 48dp tall. show places
 * the row at its slot, makes it opaque and restarts the timer behind durationTime. up moves it one
 * slot higher with an animation, and hide fades it out. isDeath becomes true once the view leaves
 * the top slot or finishes fading.
 */
package com.my.miaoyu.component.utils.gift

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.my.base.network.model.GiftModel
import com.netease.nim.uikit.common.util.sys.ScreenUtil

/**
 * 房间左侧的一条礼物横幅 (送礼人头像, "A 打赏 B", 礼物图标, x数量); GiftPanel 按 index 排成几行, 同一 key 的连送只更新数量
 */
class GiftView(context: Context) : LinearLayout(context) {
    var key: String = ""
    var index: Int = 0
    var isDeath: Boolean = false
    private var shownAt = SystemClock.uptimeMillis()
    /**
     * Milliseconds since the last show or reshow, measured on the uptime clock.
     */
    val durationTime: Int get() = (SystemClock.uptimeMillis() - shownAt).toInt()

    private val avatar = ImageView(context)
    private val text = TextView(context)
    private val icon = ImageView(context)
    private val count = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = ScreenUtil.dip2px(40f)
        addView(avatar, LayoutParams(size, size))
        addView(text)
        addView(icon, LayoutParams(size, size))
        addView(count)
    }

    fun setupModel(m: GiftModel) {
        key = m.key
        text.text = "${m.fromNick} ${m.rewardType} ${m.toNick}"
        count.text = "x${m.count}"
        Glide.with(avatar).load(m.avatar).circleCrop().into(avatar)
        Glide.with(icon).load(m.gIcon).into(icon)
    }

    fun show() {
        shownAt = SystemClock.uptimeMillis()
        // For example, slot 2 sits 96dp down.
        translationY = (index * ScreenUtil.dip2px(48f)).toFloat()
        alpha = 1f
    }

    fun reshow() = show()

    /**
     * Leaving slot 0 gives index -1, a position 48dp above the top, and marks the view dead.
     */
    fun up() {
        index--
        animate().translationY((index * ScreenUtil.dip2px(48f)).toFloat()).start()
        if (index < 0) isDeath = true
    }

    fun hide() {
        // isDeath is only set once the fade animation ends.
        animate().alpha(0f).withEndAction { isDeath = true }.start()
    }

    companion object {
        fun createGiftView(ctx: Context, m: GiftModel, index: Int): GiftView =
            GiftView(ctx).apply {
                // index is set here so that a later show places the view in the requested slot.
                this.index = index
                setupModel(m)
            }
    }
}
