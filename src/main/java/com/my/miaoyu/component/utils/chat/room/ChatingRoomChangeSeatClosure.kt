/*
 * Wraps a success callback as a no-argument function that just calls it.
 */
package com.my.miaoyu.component.utils.chat.room

internal class ChatingRoomChangeSeatClosure(private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        success.invoke()
    }
}
