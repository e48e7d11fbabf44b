/*
 * Supplies an Emoji subtype whose name is "sadmore", with its icon, animation resource and two
 * fixed drawable ids.
 */
package com.my.base.emoji

import com.my.base.R

class YmShengQi : Emoji() {

    companion object {
        /**
         * Each access constructs a new YmShengQi, so two reads never share result data.
         */
        val obj: YmShengQi get() {
            return YmShengQi()
        }
    }

    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.sadmore9
    override val lastFrame = R.drawable.sadmore18
    override var name = "sadmore"
    override var ic = R.drawable.emoji_20

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_sheng_qi

    override var result: String = ""
}
