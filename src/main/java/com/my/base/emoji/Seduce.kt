/*
 * Defines a fixed-outcome emoji named "seduce". The factory takes no value, the key list, value
 * map and result stay empty, and both frame getters return constants.
 */
package com.my.base.emoji

import com.my.base.R

class Seduce : Emoji() {
    companion object {
        fun getObj(): Seduce {
            return Seduce()
        }
    }

    override var resultKey: List<String> = mutableListOf()
    override var resultValue: Map<String, Int> = mutableMapOf()
    override var name: String = "seduce"
    override var ic: Int = R.drawable.ic_emoji_seduce
    override var frame: Int = R.drawable.frame_anim_seduce
    override var result: String = ""

    override val resultResId: Int get() {
        return R.drawable.frame_seduce_9
    }

    /**
     * Returned independently of resultResId, unlike the keyed emojis, where the two values are
     * equal.
     */
    override val lastFrame: Int get() {
        return R.drawable.frame_seduce_18
    }
}
