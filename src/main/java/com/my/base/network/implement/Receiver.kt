/*
 * Receiver record for Gson; lastSendTime is left out of JSON both ways when Expose filtering
 * applies.
 */
package com.my.base.network.implement

import com.google.gson.annotations.Expose

data class Receiver(
    @Expose
    var uid: String = "",
    @Expose
    var sign: String = "xxx",
    @Expose
    var count: Int = 1,
    @Expose(serialize = false, deserialize = false)
    var lastSendTime: Long = 0L
)
