/*
 * Ties the shangxin emoji to its icon, its frame animation and two fixed frame drawables, and
 * starts each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class ShangXin : Emoji() {
    override var name =
        "shangxin"
    override var ic = R.drawable.ic_emoji_shang_xin
    override var frame = R.drawable.frame_anim_shang_xin
    override val resultResId: Int
        get() = R.drawable.frame_shang_xin_10
    override val lastFrame: Int
        get() = R.drawable.frame_shang_xin_22
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // Every read of obj builds a new ShangXin, so result data is never shared between callers.
        val obj: ShangXin
            get() = ShangXin()
    }
}
