/*
 * Extends UserInfo with a message tag and an event time. Both are plain strings.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Tourist : UserInfo() {
    @SerializedName("msg_tag")
    var msg = ""

    @SerializedName("event_time")
    var time = ""
}
