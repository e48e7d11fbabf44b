/*
 * Ties the snicker emoji to its icon, frame animation and two numbered frame drawables, and starts
 * each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class Snicker : Emoji() {
    override var name =
        "snicker"
    override var ic = R.drawable.ic_emoji_snicker
    override var frame = R.drawable.frame_anim_snicker
    override val resultResId: Int
        get() = R.drawable.frame_snicker_10
    override val lastFrame: Int
        get() = R.drawable.frame_snicker_19
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    /**
     * The linked map keeps entries in insertion order, and each instance starts with its own empty
     * map.
     */
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: Snicker
            get() = Snicker()
    }
}
