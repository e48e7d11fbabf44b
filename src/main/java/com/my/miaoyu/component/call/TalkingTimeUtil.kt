/*
 * Keeps one lazily created TalkingTime in memory and persists it through BaseCacheUtils under a
 * single key. Reads prefer the cached copy and fall back to the in-memory one, and clear drops
 * both.
 */
package com.my.miaoyu.component.call

import com.my.base.util.BaseCacheUtils

object TalkingTimeUtil {
    private val TAG = "TalkingTimeUtil"

    private val CACHE_KEY = "talking_time_util"

    private var mTalkingTime: TalkingTime? = null

    fun saveTimeToLocal() {
        getTalkingTime().run {
            // A record is saved only when both times are non-zero; otherwise nothing is written
            // and any earlier cached copy stays.
            if (startTime == 0L ||
                endTime == 0L) {
                null
            } else {
                this
            }
        }?.let {
            BaseCacheUtils.saveCache(CACHE_KEY, it)
        }
    }

    fun getTimeFromLocal(): TalkingTime {
        return BaseCacheUtils.getCache(CACHE_KEY, TalkingTime::class.java) ?: getTalkingTime()
    }

    fun clear() {
        mTalkingTime = null
        BaseCacheUtils.clearCache(CACHE_KEY)
    }

    fun getTalkingTime() = mTalkingTime ?: TalkingTime().also { mTalkingTime = it }
}
