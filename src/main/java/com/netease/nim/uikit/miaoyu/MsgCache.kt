/*
 * Shared capped message store: implementers supply the LinkedList, new items go to the tail, and
 * the oldest items are popped from the head.
 */
package com.netease.nim.uikit.miaoyu

import java.util.LinkedList

internal interface MsgCache<T> {
    val messages :LinkedList<T>
    companion object{
        /**消息在内存中的最大数量*/
        const val MAX_SIZE = 200
    }

    fun addItem(item:T) {
        // The size is checked before adding, so it settles at 201: at 201 one item is popped, then
        // one is added.
        if(messages.size > MAX_SIZE) messages.pop()
        messages.add(item)
    }

    fun addList(list: MutableList<T>)
    {
        if(messages.size > MAX_SIZE){
            val diff = messages.size - MAX_SIZE
            for (index in 0 until diff)
            {
                messages.pop()
            }
        }
        messages.addAll(list)
    }


    fun clear(){messages.clear()}

    fun get() : List<T> =messages
}
