/*
 * Configures an Emoji subtype with the "sad" name, icon, animation resource and two drawable ids.
 */
package com.my.base.emoji

import com.my.base.R

class YmSad : Emoji() {

    companion object {
        val obj: YmSad get() {
            return YmSad()
        }
    }

    /**
     * Each instance starts with its own empty list and insertion-ordered map.
     */
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.sad5
    override val lastFrame = R.drawable.sad10
    override var name = "sad"
    override var ic = R.drawable.emoji_19

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_sad

    override var result: String = ""
}
