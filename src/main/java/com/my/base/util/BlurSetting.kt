/*
 * Persists the flag through BaseCacheUtils; a missing or unparsable entry reads as "off".
 */
package com.my.base.util

/**
 * 视频通话是否模糊自己的画面 (本地保存), 随通话信息以 "on"/"off" 发给对方
 */
object BlurSetting {
    private const val CACHE_KEY = "video_blur"

    fun get(): String = if (BaseCacheUtils.getCache(CACHE_KEY, Boolean::class.java) == true) "on" else "off"

    fun save(blur: Boolean) = BaseCacheUtils.saveCache(CACHE_KEY, blur)
}
