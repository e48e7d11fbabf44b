/*
 * Gives a fixed-outcome emoji named "qincopy" with no keys, values or result, and with getters
 * that return constant drawables whatever the state.
 */
package com.my.base.emoji

import com.my.base.R

class Qin : Emoji() {
    companion object {
        fun getObj(): Qin {
            return Qin()
        }
    }

    override var resultKey: List<String> = mutableListOf()
    override var resultValue: Map<String, Int> = mutableMapOf()
    override var name: String = "qincopy"
    override var ic: Int = R.drawable.ic_emoji_qin
    override var frame: Int = R.drawable.frame_anim_qin
    override var result: String = ""

    /**
     * This is a constant, so assigning a new value to result has no effect on the frame returned
     * here.
     */
    override val resultResId: Int get() {
        return R.drawable.frame_qin_16
    }

    override val lastFrame: Int get() {
        return R.drawable.frame_qin_32
    }
}
