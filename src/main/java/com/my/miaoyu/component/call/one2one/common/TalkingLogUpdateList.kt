/*
 * Cached wrapper for pending uploads; its list starts empty and is changed in place.
 */
package com.my.miaoyu.component.call.one2one.common

data class TalkingLogUpdateList(
    val data:MutableList<TalkingLogUpdateItem> = mutableListOf()
)
