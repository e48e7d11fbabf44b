/*
 * Emoji named "emmm" whose end image and last frame are fixed getters rather than looked up from
 * result; each read of obj creates a separate instance.
 */
package com.my.base.emoji

import com.my.base.R

class YmEmmm : Emoji() {
    override var name =
        "emmm"
    override var ic = R.drawable.emoji_12
    override var frame = R.drawable.ym_emoji_anim_emmm
    override val resultResId: Int
        get() = R.drawable.emmm7
    override val lastFrame: Int
        get() = R.drawable.emmm14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmEmmm
            get() = YmEmmm()
    }
}
