/*
 * Emoji named "jidong" with fixed icon, animation, end image and last frame; result and the empty
 * maps play no part, and obj gives a new instance each time.
 */
package com.my.base.emoji

import com.my.base.R

class YmJiDong : Emoji() {
    override var name =
        "jidong"
    override var ic = R.drawable.emoji_5
    override var frame = R.drawable.ym_emoji_anim_ji_dong
    override val resultResId: Int
        get() = R.drawable.jidong7
    override val lastFrame: Int
        get() = R.drawable.jidong14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmJiDong
            get() = YmJiDong()
    }
}
