/*
 * Supplies one emoji to the Emoji base type: name, icon, animation, and drawables for its result
 * and last frame, with empty result data.
 */
package com.my.base.emoji

import com.my.base.R

class YmZhuangQiang : Emoji() {

    companion object {

        /**
         * Each read of obj builds a new instance, not a shared one.
         */
        val obj: YmZhuangQiang get() {
            return YmZhuangQiang()
        }
    }

    override val resultResId: Int get() {
        return R.drawable.autistic9
    }

    override val lastFrame: Int get() {
        return R.drawable.autistic18
    }

    override var resultKey: List<String> = arrayListOf()

    override var resultValue: Map<String, Int> = linkedMapOf()

    override var name: String = "autistic"

    override var ic: Int = R.drawable.emoji_17

    override var frame: Int = R.drawable.ym_emoji_anim_zhuang_qiang

    override var result: String = ""
}
