/*
 * Ties the bath emoji to its icon, frame animation and the bath9 and bath18 drawables, and starts
 * each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class YmBath : Emoji() {
    override var name =
        "bath"
    override var ic = R.drawable.emoji_16
    override var frame = R.drawable.ym_emoji_anim_bath
    override val resultResId: Int
        get() = R.drawable.bath9
    override val lastFrame: Int
        get() = R.drawable.bath18
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // A fresh YmBath is built on every read, so no result state carries over between reads.
        val obj: YmBath
            get() = YmBath()
    }
}
