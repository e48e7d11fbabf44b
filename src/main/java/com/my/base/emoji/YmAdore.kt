/*
 * Ties the adore emoji to its icon, frame animation and two fixed drawables, and starts each
 * instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class YmAdore : Emoji() {
    /**
     * The name is "adore" without the Ym prefix that the class name carries.
     */
    override var name =
        "adore"
    override var ic = R.drawable.emoji_6
    override var frame = R.drawable.ym_emoji_anim_adore
    override val resultResId: Int
        get() = R.drawable.adore7
    override val lastFrame: Int
        get() = R.drawable.adore14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmAdore
            get() = YmAdore()
    }
}
