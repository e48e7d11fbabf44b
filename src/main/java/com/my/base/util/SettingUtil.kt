/*
 * Stores the Setting object in BaseCacheUtils under one key and reads it back on every access. A
 * default Setting is used when nothing is cached.
 */
package com.my.base.util

import com.my.base.network.model.Setting

object SettingUtil {
    private const val CACHE_KEY = "settings"

    fun saveSetting(setting: Setting){
        BaseCacheUtils.saveCache(CACHE_KEY, setting)
    }

    /**
     * The getter reads the cache on each access; the JvmName avoids a clash with getSetting().
     */
    val setting: Setting @JvmName("settingOf") get() = getSetting()

    fun getSetting():Setting{
        return BaseCacheUtils.getCache(CACHE_KEY, Setting::class.java) ?: Setting()
    }

    /**
     * 是否需要自定义消息
     */
    fun isSendCustomTextMsg():Boolean{
        val sendCustomMsg = getSetting().sendCustomMsg
        // True only when sendCustomMsg is exactly "0"; null or any other value gives false.
        return sendCustomMsg == "0"
    }
}
