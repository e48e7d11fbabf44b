/*
 * Emoji named "love" with fixed drawables for icon, animation, end image and last frame; result is
 * never consulted, and obj creates a new instance per read.
 */
package com.my.base.emoji

import com.my.base.R

class YmLove : Emoji() {
    override var name =
        "love"
    override var ic = R.drawable.emoji_1
    override var frame = R.drawable.ym_emoji_anim_love
    override val resultResId: Int
        get() = R.drawable.love7
    override val lastFrame: Int
        get() = R.drawable.love14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmLove
            get() = YmLove()
    }
}
