/*
 * Emoji named "deng" with fixed icon, animation, end image and last frame; fixed getters bypass
 * the result lookup, leaving result and maps unused, and obj returns a new instance each read.
 */
package com.my.base.emoji

import com.my.base.R

class Deng : Emoji() {
    override var name =
        "deng"
    override var ic = R.drawable.ic_emoji_deng
    override var frame = R.drawable.ym_emoji_anim_deng
    override val resultResId: Int
        get() = R.drawable.deng7
    override val lastFrame: Int
        get() = R.drawable.deng14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: Deng
            get() = Deng()
    }
}
