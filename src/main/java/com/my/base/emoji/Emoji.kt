/*
 * Subclasses supply a name and drawables. resultResId looks result up in resultValue and falls
 * back to ic, and lastFrame defaults to that. merge joins uid, frame and resultResId with commas.
 */
package com.my.base.emoji

/**
 * 房间表情: 图标、动画、结果图 (骰子/猜拳/麦序这类游戏表情的结果从 resultKey 里随机)
 */
abstract class Emoji {
    abstract var name: String
    abstract var ic: Int
    abstract var frame: Int
    abstract var result: String
    abstract val resultKey: List<String>
    abstract val resultValue: Map<String, Int>

    /** 动画结束后停留的图 */
    open val resultResId: Int
        get() = resultValue[result] ?: ic

    /** 动画的最后一帧 */
    open val lastFrame: Int
        get() = resultResId

    /** 麦位上播放用的参数串: uid,动画,结果图 (EmojiExt.split 拆开) */
    fun merge(uid: String): String = listOf(uid, frame.toString(), resultResId.toString()).joinToString(EmojiExt.SEPARATOR)
}
