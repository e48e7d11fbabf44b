/*
 * Reports success to the result callback as code 0 with no payload.
 */
package com.my.miaoyu.component.utils.chat.room

internal class ChatingRoomDoActionWithParamsClosure9(private val result: (Int, Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        result.invoke(0, null)
    }
}
