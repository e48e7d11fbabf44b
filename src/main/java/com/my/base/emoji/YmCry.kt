/*
 * Emoji named "cry": fixed getters for its end image and last frame bypass the result lookup, so
 * result is ignored; obj builds a new instance on each access.
 */
package com.my.base.emoji

import com.my.base.R

class YmCry : Emoji() {
    override var name =
        "cry"
    override var ic = R.drawable.emoji_13
    override var frame = R.drawable.ym_emoji_anim_cry
    override val resultResId: Int
        get() = R.drawable.cry7
    override val lastFrame: Int
        get() = R.drawable.cry14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmCry
            get() = YmCry()
    }
}
