/*
 * Persists the list of pending call-log uploads under one cache key. add reads the whole list,
 * appends the item and writes it back. get returns an empty list when nothing is cached.
 */
package com.my.miaoyu.component.call.one2one.common

import com.my.base.util.BaseCacheUtils

object TalkingLogSP {

    private const val CACHE_KEY = "talking_log"

    fun add(item:TalkingLogUpdateItem){
        val list = get()
        list.data.add(item)
        save(list)
    }

    fun save(list: TalkingLogUpdateList) {
        BaseCacheUtils.saveCache(CACHE_KEY, list)
    }

    fun get():TalkingLogUpdateList{
        return BaseCacheUtils.getCache(CACHE_KEY, TalkingLogUpdateList::class.java)?: TalkingLogUpdateList()
    }

    fun clear(){
        BaseCacheUtils.clearCache(CACHE_KEY)
    }
}
