/*
 * Defines the "singer" Emoji subtype by overriding its drawable ids, icon, name and animation
 * resource.
 */
package com.my.base.emoji

import com.my.base.R

class YmSinger : Emoji() {

    companion object {
        /**
         * A computed property: obj yields a separate YmSinger on every read rather than one shared
         * instance.
         */
        val obj: YmSinger get() {
            return YmSinger()
        }
    }

    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.singer7
    override val lastFrame = R.drawable.singer14
    override var name = "singer"
    override var ic = R.drawable.emoji_0

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_singer

    override var result: String = ""
}
