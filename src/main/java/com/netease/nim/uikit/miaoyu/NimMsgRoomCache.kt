/*
 * Process-wide singleton cache for chat-room ChatRoomMessage objects, kept apart from the
 * private-chat cache; each override forwards to MsgCache, so the shared cap and trimming apply.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.LinkedList

/**
 * 缓存聊天室里面的消息数据
 */
internal object NimMsgRoomCache : MsgCache<ChatRoomMessage>{
    override val messages :LinkedList<ChatRoomMessage> =LinkedList()
    override fun addItem(item: ChatRoomMessage) {
        super<MsgCache>.addItem(item)
    }

    override fun addList(list:  MutableList<ChatRoomMessage>){
        super<MsgCache>.addList(list)
    }

    override fun clear() {
        super<MsgCache>.clear()
    }

    override fun get(): List<ChatRoomMessage> {
        return super<MsgCache>.get()
    }
}
