/*
 * Handles an RxError by discarding it and calling the failed callback with no arguments.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.exception.RxError

internal class ChatingRoomChangeSeatClosure2(private val failed: () -> Unit) : (RxError) -> Unit {
    override fun invoke(it: RxError) {
        failed.invoke()
    }
}
