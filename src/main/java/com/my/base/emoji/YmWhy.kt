/*
 * Sets up the "why" Emoji subtype by overriding its name, icon, animation resource and drawable
 * ids.
 */
package com.my.base.emoji

import com.my.base.R

class YmWhy : Emoji() {

    companion object {
        /**
         * Returns a new YmWhy each time, so no state carries over between reads.
         */
        val obj: YmWhy get() {
            return YmWhy()
        }
    }

    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.why9
    override val lastFrame = R.drawable.why18
    override var name = "why"
    override var ic = R.drawable.emoji_11

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_why

    override var result: String = ""
}
