/*
 * Ties the comeon emoji to its icon, frame animation and the comeon7 and comeon14 drawables, and
 * starts each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class YmComeOn : Emoji() {
    override var name =
        "comeon"
    override var ic = R.drawable.emoji_8
    override var frame = R.drawable.ym_emoji_anim_come_on
    override val resultResId: Int
        get() = R.drawable.comeon7
    override val lastFrame: Int
        get() = R.drawable.comeon14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // Each read of obj returns a new YmComeOn with empty result fields.
        val obj: YmComeOn
            get() = YmComeOn()
    }
}
