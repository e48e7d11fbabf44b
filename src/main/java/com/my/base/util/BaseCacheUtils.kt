/*
 * Stores values as Gson JSON strings in one private SharedPreferences file; getCache returns null
 * for a missing key or for JSON that fails to parse.
 */
package com.my.base.util

import android.content.Context
import com.google.gson.Gson
import com.my.base.BaseApplication

/**
 * 键值缓存: 对象以 json 存进 SharedPreferences
 */
object BaseCacheUtils {
    private const val SP_NAME = "base_cache"
    private val gson = Gson()

    private val sp get() = BaseApplication.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun saveCache(key: String, value: Any?) {
        // apply writes asynchronously, and a null value is stored as the JSON text null.
        sp.edit().putString(key, gson.toJson(value)).apply()
    }

    fun <T> getCache(key: String, clazz: Class<T>): T? {
        val json = sp.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun clearCache(key: String) {
        sp.edit().remove(key).apply()
    }
}
