/*
 * Process-wide singleton cache for private-chat IMMessage objects; every override delegates to the
 * MsgCache defaults, so the cap and trimming rules come from there.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.LinkedList

/**
 * 缓存私聊里面的消息数据
 */
internal object NimMsgCache: MsgCache<IMMessage> {
    /**
     * The one list that every caller of this object shares.
     */
    override val messages :LinkedList<IMMessage> =LinkedList()
    override fun addItem(item: IMMessage) {
        super<MsgCache>.addItem(item)
    }

    override fun addList(list: MutableList<IMMessage>) {
        super<MsgCache>.addList(list)
    }

    override fun clear() {
        super<MsgCache>.clear()
    }

    override fun get(): List<IMMessage> {
        return super<MsgCache>.get()
    }
}
