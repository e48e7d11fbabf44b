/*
 * Gives a fixed-outcome emoji with empty key and value tables and an empty result. Its result and
 * last-frame resources are constants that never depend on any input.
 */
package com.my.base.emoji

import com.my.base.R

class Nose : Emoji() {
    companion object {
        fun getObj(): Nose {
            return Nose()
        }
    }

    override var resultKey: List<String> = mutableListOf()
    override var resultValue: Map<String, Int> = mutableMapOf()
    override var name: String = "nose"
    override var ic: Int = R.drawable.ic_emoji_nose
    override var frame: Int = R.drawable.frame_anim_nose
    override var result: String = ""

    override val resultResId: Int get() {
        return R.drawable.frame_nose_6
    }

    override val lastFrame: Int get() {
        return R.drawable.frame_nose_12
    }
}
