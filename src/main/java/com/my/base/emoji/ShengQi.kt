/*
 * Ties the shengqi emoji to its icon, frame animation and the frame_sheng_qi_16 and _31 drawables,
 * and starts each instance with empty result fields.
 */
package com.my.base.emoji

import com.my.base.R

class ShengQi : Emoji() {
    override var name =
        "shengqi"
    override var ic = R.drawable.ic_emoji_sheng_qi
    override var frame = R.drawable.frame_anim_sheng_qi
    override val resultResId: Int
        get() = R.drawable.frame_sheng_qi_16
    override val lastFrame: Int
        get() = R.drawable.frame_sheng_qi_31
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        // A getter, not a stored value, so every access returns a fresh ShengQi.
        val obj: ShengQi
            get() = ShengQi()
    }
}
