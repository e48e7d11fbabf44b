/*
 * Supplies the Emoji subtype named "stunned" with its icon, animation resource and two drawable
 * ids.
 */
package com.my.base.emoji

import com.my.base.R

class YmZhenJing : Emoji() {

    companion object {
        /**
         * obj is a getter, so each use builds a new YmZhenJing with empty results.
         */
        val obj: YmZhenJing get() {
            return YmZhenJing()
        }
    }

    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.stunned9
    override val lastFrame = R.drawable.stunned18
    override var name = "stunned"
    override var ic = R.drawable.emoji_18

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_zhen_jing

    override var result: String = ""
}
