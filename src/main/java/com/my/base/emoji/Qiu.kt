/*
 * Defines a fixed-outcome emoji named "qiucopy" whose icon is ic_emoji_qiu_bao_yang. Its result
 * fields stay empty and both frame getters return constants.
 */
package com.my.base.emoji

import com.my.base.R

class Qiu : Emoji() {
    companion object {
        fun getObj(): Qiu {
            return Qiu()
        }
    }

    override var resultKey: List<String> = mutableListOf()
    override var resultValue: Map<String, Int> = mutableMapOf()
    override var name: String = "qiucopy"
    override var ic: Int = R.drawable.ic_emoji_qiu_bao_yang
    override var frame: Int = R.drawable.frame_anim_qiu
    override var result: String = ""

    /**
     * Nothing is looked up here, so the empty resultValue never triggers a fallback case.
     */
    override val resultResId: Int get() {
        return R.drawable.frame_qiu_19
    }

    override val lastFrame: Int get() {
        return R.drawable.frame_qiu_38
    }
}
