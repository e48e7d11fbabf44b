/*
 * Ties the spit emoji to its icon, frame animation and the frame_spit_6 and frame_spit_12
 * drawables, and starts each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class Spit : Emoji() {
    override var name =
        "spit"
    override var ic = R.drawable.ic_emoji_spit
    override var frame = R.drawable.frame_anim_spit
    override val resultResId: Int
        get() = R.drawable.frame_spit_6
    override val lastFrame: Int
        get() = R.drawable.frame_spit_12
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // Returns a new Spit on every read rather than one shared object.
        val obj: Spit
            get() = Spit()
    }
}
