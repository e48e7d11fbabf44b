/*
 * Defines a fixed-outcome emoji named "secopy" with empty result tables. Its result frame and last
 * frame are the constant drawables frame_se_16 and frame_se_31.
 */
package com.my.base.emoji

import com.my.base.R

class Se : Emoji() {
    companion object {
        fun getObj(): Se {
            return Se()
        }
    }

    override var resultKey: List<String> = mutableListOf()
    override var resultValue: Map<String, Int> = mutableMapOf()
    override var name: String = "secopy"
    override var ic: Int = R.drawable.ic_emoji_se
    override var frame: Int = R.drawable.frame_anim_se
    override var result: String = ""

    /**
     * Ignores result, which stays "" for every instance.
     */
    override val resultResId: Int get() {
        return R.drawable.frame_se_16
    }

    override val lastFrame: Int get() {
        return R.drawable.frame_se_31
    }
}
