/*
 * One pending upload: the call channel and the canonical path of its log file.
 */
package com.my.miaoyu.component.call.one2one.common

data class TalkingLogUpdateItem(
    val channel:String = "",
    val path:String = ""
)
