/*
 * Mutable holder for a room id, a typed callback and a type string.
 */
package com.my.miaoyu.component.utils.chat

class ChatRoomOption<R> {
    var roomId: String? = null
    var chatRoomCallback: R? = null
    var type: String = "friend"
}
