/*
 * Wraps a failure callback so that invoking this object passes the RxError straight to it.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.exception.RxError

class ChatingRoomUpToCompereSeatClosure2(private val failed: (RxError) -> Unit) : (RxError) -> Unit {

    override fun invoke(it: RxError) {
        failed.invoke(it)
    }

}
