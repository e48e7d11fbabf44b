/*
 * Holds a single unread followed count, which stays zero when the response omits it.
 */
package com.my.base.network.model

data class UserUnreadFollowedCount(
    var count: Int = 0
)
