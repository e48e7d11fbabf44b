/*
 * One permission result: an integer status and an optional message.
 */
package com.my.base.network.model

data class CanBeChatDetails(
    var status: Int = 0,
    var msg: String? = null
)
