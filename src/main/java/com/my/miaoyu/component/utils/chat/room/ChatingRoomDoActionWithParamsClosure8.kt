/*
 * Passes an RxError to the result callback as its payload, with failure code -1.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.exception.RxError

internal class ChatingRoomDoActionWithParamsClosure8(private val result: (Int, Any?) -> Unit) : (RxError) -> Unit {
    override fun invoke(it: RxError) {
        result.invoke(-1, it)
    }
}
