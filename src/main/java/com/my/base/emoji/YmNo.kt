/*
 * Emoji named "no" with fixed icon, animation, end image and last frame; result has no effect on
 * them, and obj returns a new instance per access.
 */
package com.my.base.emoji

import com.my.base.R

class YmNo : Emoji() {
    override var name =
        "no"
    override var ic = R.drawable.emoji_7
    override var frame = R.drawable.ym_emoji_anim_no
    override val resultResId: Int
        get() = R.drawable.no7
    override val lastFrame: Int
        get() = R.drawable.no14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmNo
            get() = YmNo()
    }
}
