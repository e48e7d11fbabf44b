/*
 * Emoji named "nice" whose end image and last frame are fixed overrides, not taken from
 * resultValue; obj constructs a new instance every time it is read.
 */
package com.my.base.emoji

import com.my.base.R

class YmNice : Emoji() {
    override var name =
        "nice"
    override var ic = R.drawable.emoji_9
    override var frame = R.drawable.ym_emoji_anim_nice
    override val resultResId: Int
        get() = R.drawable.nice7
    override val lastFrame: Int
        get() = R.drawable.nice14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmNice
            get() = YmNice()
    }
}
