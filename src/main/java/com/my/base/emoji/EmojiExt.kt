/*
 * Resolves an emoji name to a fresh Emoji. all builds a new list of instances for every lookup,
 * passing the result to the types that take one, and getObjByName then scans that list by name.
 */
package com.my.base.emoji

/**
 * 表情名与表情对象的对应
 */
object EmojiExt {
    const val SEPARATOR = ","

    private fun all(result: String): List<Emoji> = listOf(
        ShaiZi.getObj(result), Quan.getObj(result), MaiXu.getObj(result), Deng.obj, YmSinger.obj, YmLove.obj,
        YmLaugh.obj, YmMiss.obj, YmHuaChi.obj, YmJiDong.obj, YmAdore.obj, YmNo.obj, YmComeOn.obj, YmNice.obj,
        YmPuTong.obj, YmWhy.obj, YmEmmm.obj, YmCry.obj, YmShy.obj, YmSorry.obj, YmBath.obj, YmZhuangQiang.obj,
        YmZhenJing.obj, YmSad.obj, YmShengQi.obj, YmThinking.obj, YmHeng.obj, YmTired.obj, Nose.getObj(),
        Puzzled.getObj(), Qin.getObj(), Qiu.getObj(), Se.getObj(), Seduce.getObj(), ShangXin.obj,
        ShengQi.obj, Snicker.obj, Speechless.obj, Spit.obj, Thanks.obj, Titter.obj,
        ZaiJian.getObj()
    )

    /** 按名字取表情, 带上发送方给出的结果; 不认识的名字得到 DefaultEmoji */
    fun getObjByName(name: String, result: String?): Emoji {
        // The first name match wins; an unknown name returns a DefaultEmoji carrying that name,
        // and the result is dropped.
        val emoji = all(result ?: "").find { it.name == name } ?: return DefaultEmoji(name)
        // A null or blank result leaves the instance's own result unchanged.
        if (!result.isNullOrBlank()) emoji.result = result
        return emoji
    }

    /** 拆开 Emoji.merge 的参数串 */
    fun split(s: String): List<String> = s.split(SEPARATOR)

    /** 有动画的表情 (不是 DefaultEmoji) */
    fun isNewEmoji(name: String): Boolean = getObjByName(name, null) !is DefaultEmoji
}
