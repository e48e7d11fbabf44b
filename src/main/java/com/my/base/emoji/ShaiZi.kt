/*
 * Resolves one of six keys, "1" to "6", into a result drawable. The key comes from the argument or
 * is drawn at random when the argument is blank. lastFrame returns the same drawable, so the final
 * frame shows the outcome.
 */
package com.my.base.emoji

import com.my.base.R

class ShaiZi(value: String) : Emoji() {
    companion object {
        fun getObj(value: String = ""): ShaiZi {
            return ShaiZi(value)
        }
    }

    /**
     * Declared before result, whose initializer reads this list; moving it below would make
     * random() run before the list is initialized.
     */
    override var resultKey: List<String> = mutableListOf("1", "2", "3", "4", "5", "6")

    override var resultValue: Map<String, Int> = mutableMapOf<String, Int>().also {
        it["1"] = R.drawable.frame_shai_zi_result_1
        it["2"] = R.drawable.frame_shai_zi_result_2
        it["3"] = R.drawable.frame_shai_zi_result_3
        it["4"] = R.drawable.frame_shai_zi_result_4
        it["5"] = R.drawable.frame_shai_zi_result_5
        it["6"] = R.drawable.frame_shai_zi_result_6
    }

    override var name: String = "shaizi"
    override var ic: Int = R.drawable.ic_emoji_shai_zi
    override var frame: Int = R.drawable.frame_anim_shai_zi
    override var result: String = value.ifBlank {
        resultKey.random()
    }

    override val lastFrame: Int get() {
        return resultResId
    }

    override val resultResId: Int get() {
        // Out-of-range input such as "7" or "0" falls back to the result_6 drawable.
        return resultValue[result] ?: R.drawable.frame_shai_zi_result_6
    }
}
