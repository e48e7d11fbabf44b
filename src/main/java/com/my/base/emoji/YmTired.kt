/*
 * Gives the "tired" Emoji subtype its icon, animation resource, two drawable ids and empty
 * results.
 */
package com.my.base.emoji

import com.my.base.R

class YmTired : Emoji() {

    companion object {
        val obj: YmTired get() {
            return YmTired()
        }
    }

    /**
     * Mutable and empty at construction; the linked map preserves the order entries were added.
     */
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    override val resultResId = R.drawable.tired9
    override val lastFrame = R.drawable.tired18
    override var name = "tired"
    override var ic = R.drawable.emoji_23

    //存放动画帧的drawable资源
    override var frame: Int = R.drawable.ym_emoji_anim_tired

    override var result: String = ""
}
