/*
 * Holds one of nine result keys, either passed in or picked at random, and maps it to a drawable.
 * lastFrame returns that same drawable, so the animation ends on the chosen outcome.
 */
package com.my.base.emoji

import com.my.base.R

class MaiXu(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): MaiXu {
            return MaiXu(value)
        }
    }

    /**
     * Must stay declared above result, because the initializer of result reads this list and
     * Kotlin runs property initializers in declaration order.
     */
    override var resultKey: List<String> = mutableListOf("0", "1", "2", "3", "4", "5", "6", "7", "8")

    override var resultValue: Map<String, Int> = mutableMapOf<String, Int>().also {
        it["0"] = R.drawable.frame_mai_xu_result_0
        it["1"] = R.drawable.frame_mai_xu_result_1
        it["2"] = R.drawable.frame_mai_xu_result_2
        it["3"] = R.drawable.frame_mai_xu_result_3
        it["4"] = R.drawable.frame_mai_xu_result_4
        it["5"] = R.drawable.frame_mai_xu_result_5
        it["6"] = R.drawable.frame_mai_xu_result_6
        it["7"] = R.drawable.frame_mai_xu_result_7
        it["8"] = R.drawable.frame_mai_xu_result_8
    }

    override var name: String = "maixu"
    override var ic: Int = R.drawable.ic_emoji_mai_xu
    override var frame: Int = R.drawable.frame_anim_mai_xu
    override var result: String = value.ifBlank {
        resultKey.random()
    }

    override val lastFrame: Int get() {
        return resultResId
    }

    override val resultResId: Int get() {
        // A key that resultValue lacks, such as "9" passed to getObj, falls back to the result_8
        // drawable.
        return resultValue[result] ?: R.drawable.frame_mai_xu_result_8
    }
}
