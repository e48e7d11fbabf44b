/*
 * Defines a fixed-outcome emoji built without an argument, with its key list, value map and result
 * all left empty.
 */
package com.my.base.emoji

import com.my.base.R

class Puzzled : Emoji() {
    companion object {
        fun getObj(): Puzzled {
            return Puzzled()
        }
    }

    override var resultKey: List<String> = mutableListOf()
    override var resultValue: Map<String, Int> = mutableMapOf()
    override var name: String = "puzzled"
    override var ic: Int = R.drawable.ic_emoji_puzzled
    override var frame: Int = R.drawable.frame_anim_puzzled
    override var result: String = ""

    /**
     * Both getters return constants, so every instance reports frame_puzzled_10 as its result and
     * frame_puzzled_20 as its last frame.
     */
    override val resultResId: Int get() {
        return R.drawable.frame_puzzled_10
    }

    override val lastFrame: Int get() {
        return R.drawable.frame_puzzled_20
    }
}
