/*
 * Emoji named "huachi": fixed end image and last frame bypass Emoji's result lookup, so setting
 * result changes nothing shown; obj constructs a new instance on every read.
 */
package com.my.base.emoji

import com.my.base.R

class YmHuaChi : Emoji() {
    override var name =
        "huachi"
    override var ic = R.drawable.emoji_4
    override var frame = R.drawable.ym_emoji_anim_hua_chi
    override val resultResId: Int
        get() = R.drawable.huachi7
    override val lastFrame: Int
        get() = R.drawable.huachi14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmHuaChi
            get() = YmHuaChi()
    }
}
