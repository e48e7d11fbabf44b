/*
 * Holds send permissions for text and pictures; either may be null.
 */
package com.my.base.network.model

data class CanBeChat(
    var chat_text: CanBeChatDetails? = null,
    var send_picture: CanBeChatDetails? = null
)
