/*
 * Records one call's start and end times, peer and channel; obtainDuration truncates their
 * difference divided by 1000.
 */
package com.my.miaoyu.component.call

data class TalkingTime(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var otherUid: String = "",
    var channel: String = ""
) {

    fun obtainDuration() = (endTime - startTime) / 1000
}
