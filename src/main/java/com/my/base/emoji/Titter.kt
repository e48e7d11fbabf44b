/*
 * Ties the titter emoji to its icon, frame animation and the frame_titter_5 and _9 drawables, and
 * starts each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class Titter : Emoji() {
    override var name =
        "titter"
    override var ic = R.drawable.ic_emoji_titter
    override var frame = R.drawable.frame_anim_titter
    override val resultResId: Int
        get() = R.drawable.frame_titter_5
    override val lastFrame: Int
        get() = R.drawable.frame_titter_9
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // Each read of obj makes a new Titter, so every caller starts from empty result fields.
        val obj: Titter
            get() = Titter()
    }
}
