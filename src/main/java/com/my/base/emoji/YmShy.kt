/*
 * Fills in an Emoji subtype for "shy": icon, frame-animation resource, two drawable ids and empty
 * result holders.
 */
package com.my.base.emoji

import com.my.base.R

class YmShy : Emoji() {

    companion object {
        val obj: YmShy get() {
            return YmShy()
        }
    }

    /**
     * linkedMapOf keeps entries in the order they were put in.
     */
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.shy9
    override val lastFrame = R.drawable.shy18
    override var name = "shy"
    override var ic = R.drawable.emoji_14

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_shy

    override var result: String = ""
}
