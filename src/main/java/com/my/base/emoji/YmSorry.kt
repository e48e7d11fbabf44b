/*
 * Declares the "sorry" Emoji subtype through fixed drawable ids plus result storage for each
 * instance.
 */
package com.my.base.emoji

import com.my.base.R

class YmSorry : Emoji() {

    companion object {
        val obj: YmSorry get() {
            return YmSorry()
        }
    }

    /**
     * Both start empty for each instance; the map keeps its keys in insertion order.
     */
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.sorry9
    override val lastFrame = R.drawable.sorry18
    override var name = "sorry"
    override var ic = R.drawable.emoji_15

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_sorry

    override var result: String = ""
}
