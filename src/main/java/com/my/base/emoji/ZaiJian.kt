/*
 * Supplies one emoji to the Emoji base type: name, icon, frame animation, and drawables for its
 * result and last frame, with empty result data.
 */
package com.my.base.emoji

import com.my.base.R

class ZaiJian : Emoji() {

    companion object {

        /**
         * Every call returns a new instance, so callers never share one object.
         */
        fun getObj(): ZaiJian {
            return ZaiJian()
        }
    }

    override val resultResId: Int get() {
        return R.drawable.frame_zai_jian_20
    }

    override val lastFrame: Int get() {
        return R.drawable.frame_zai_jian_40
    }

    override var resultKey: List<String> = arrayListOf()

    override var resultValue: Map<String, Int> = linkedMapOf()

    override var name: String = "zaijian"

    override var ic: Int = R.drawable.ic_emoji_zai_jian

    override var frame: Int = R.drawable.frame_anim_zai_jian

    override var result: String = ""
}
