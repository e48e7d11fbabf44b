/*
 * Ties the speechless emoji to its icon, frame animation and two numbered frame drawables, and
 * starts each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class Speechless : Emoji() {
    override var name =
        "speechless"
    override var ic = R.drawable.ic_emoji_speechless
    override var frame = R.drawable.frame_anim_speechless
    override val resultResId: Int
        get() = R.drawable.frame_speechless_12
    override val lastFrame: Int
        get() = R.drawable.frame_speechless_23
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // Each access runs the getter and creates a new Speechless, so changes to one instance's
        // result fields are not seen through later reads.
        val obj: Speechless
            get() = Speechless()
    }
}
