/*
 * Emoji named "miss": the end image and last frame are fixed getters that ignore result and the
 * empty maps, and obj returns a separate new object on each access.
 */
package com.my.base.emoji

import com.my.base.R

class YmMiss : Emoji() {
    override var name =
        "miss"
    override var ic = R.drawable.emoji_3
    override var frame = R.drawable.ym_emoji_anim_miss
    override val resultResId: Int
        get() = R.drawable.miss7
    override val lastFrame: Int
        get() = R.drawable.miss14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmMiss
            get() = YmMiss()
    }
}
