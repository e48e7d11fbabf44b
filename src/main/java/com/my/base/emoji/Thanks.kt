/*
 * Ties the thanks emoji to its icon, frame animation and two numbered frame drawables, and starts
 * each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class Thanks : Emoji() {
    override var name =
        "thanks"
    override var ic = R.drawable.ic_emoji_thanks
    override var frame = R.drawable.frame_anim_thanks
    /**
     * resultResId and lastFrame are getters that always return the same fixed drawable ids.
     */
    override val resultResId: Int
        get() = R.drawable.frame_thanks_9
    override val lastFrame: Int
        get() = R.drawable.frame_thanks_17
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: Thanks
            get() = Thanks()
    }
}
