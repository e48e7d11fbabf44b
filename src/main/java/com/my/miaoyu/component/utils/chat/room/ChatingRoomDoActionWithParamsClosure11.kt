/*
 * Passes a MusicResp to the result callback as its payload, with success code 0.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.model.MusicResp

internal class ChatingRoomDoActionWithParamsClosure11(private val result: (Int, Any?) -> Unit) : (MusicResp) -> Unit {
    override fun invoke(it: MusicResp) {
        result.invoke(0, it)
    }

}
