/*
 * Takes one of three keys, from the caller or at random when the argument is blank, and resolves
 * it to a drawable. That drawable serves as both the result frame and the last frame.
 */
package com.my.base.emoji

import com.my.base.R

class Quan(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): Quan {
            return Quan(value)
        }
    }

    override var resultKey: List<String> = mutableListOf("1", "2", "3")

    override var resultValue: Map<String, Int> = mutableMapOf<String, Int>().also {
        it["1"] = R.drawable.frame_quan_1
        it["2"] = R.drawable.frame_quan_2
        it["3"] = R.drawable.frame_quan_3
    }

    override var name: String = "quan"
    override var ic: Int = R.drawable.ic_emoji_quan
    override var frame: Int = R.drawable.frame_anim_quan
    /**
     * ifBlank treats "" and whitespace-only values alike, so getObj() with its default argument
     * draws "1", "2" or "3" at random.
     */
    override var result: String = value.ifBlank {
        resultKey.random()
    }

    override val lastFrame: Int get() {
        return resultResId
    }

    override val resultResId: Int get() {
        // An unknown key such as "4" resolves to frame_quan_1, the same drawable as key "1".
        return resultValue[result] ?: R.drawable.frame_quan_1
    }
}
