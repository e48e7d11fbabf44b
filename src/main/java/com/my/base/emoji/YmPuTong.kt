/*
 * Binds an Emoji subtype to its drawable ids, the name "putong" and its animation frame resource,
 * with empty result containers for each instance.
 */
package com.my.base.emoji

import com.my.base.R

class YmPuTong : Emoji() {

    companion object {
        /**
         * A getter, not a cached value: every read returns a new YmPuTong.
         */
        val obj: YmPuTong get() {
            return YmPuTong()
        }
    }

    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.putong6
    override val lastFrame = R.drawable.putong12
    override var name = "putong"
    override var ic = R.drawable.emoji_10

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_pu_tong

    override var result: String = ""

}
