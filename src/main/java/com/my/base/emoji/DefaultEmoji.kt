/*
 * Fallback emoji that keeps the requested name; its empty resultValue makes resultResId fall back
 * to ic, the same drawable as frame.
 */
package com.my.base.emoji

import com.my.base.R

/**
 * 不认识的表情名: 只显示文字, 不播动画
 */
class DefaultEmoji(override var name: String = "") : Emoji() {
    override var ic: Int = R.drawable.emoji_0
    override var frame: Int = R.drawable.emoji_0
    override var result: String = ""
    override val resultKey: List<String> = emptyList()
    override val resultValue: Map<String, Int> = emptyMap()
}
