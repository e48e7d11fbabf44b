/*
 * Emoji named "heng" with its own icon and animation; resultResId and lastFrame return fixed
 * drawables, leaving result and the empty maps unused, and obj yields a new object.
 */
package com.my.base.emoji

import com.my.base.R

class YmHeng : Emoji() {
    override var name =
        "heng"
    override var ic = R.drawable.emoji_22
    override var frame = R.drawable.ym_emoji_anim_heng
    override val resultResId: Int
        get() = R.drawable.heng7
    override val lastFrame: Int
        get() = R.drawable.heng14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmHeng
            get() = YmHeng()
    }
}
