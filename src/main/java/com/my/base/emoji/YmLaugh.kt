/*
 * Emoji named "laugh": resultResId and lastFrame are fixed overrides, so result never changes its
 * images; every access to obj returns a newly built instance.
 */
package com.my.base.emoji

import com.my.base.R

class YmLaugh : Emoji() {
    override var name =
        "laugh"
    override var ic = R.drawable.emoji_2
    override var frame = R.drawable.ym_emoji_anim_laugh
    override val resultResId: Int
        get() = R.drawable.laugh7
    override val lastFrame: Int
        get() = R.drawable.laugh14
    override var result = ""
    override var resultKey: MutableList<String> = arrayListOf()
    override var resultValue: MutableMap<String, Int> = linkedMapOf()

    companion object {
        val obj: YmLaugh
            get() = YmLaugh()
    }
}
