/*
 * Configures the "thinking" Emoji subtype with its icon, frame animation and two other drawable
 * ids.
 */
package com.my.base.emoji

import com.my.base.R

class YmThinking : Emoji() {

    companion object {
        /**
         * No caching here: every obj read calls the constructor, giving fresh empty result
         * containers.
         */
        val obj: YmThinking get() {
            return YmThinking()
        }
    }

    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.thinking5
    override val lastFrame = R.drawable.thinking10
    override var name = "thinking"
    override var ic = R.drawable.emoji_21

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_thinking

    override var result: String = ""
}
