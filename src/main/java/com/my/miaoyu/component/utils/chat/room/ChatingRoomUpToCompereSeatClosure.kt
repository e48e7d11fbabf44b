/*
 * Wraps a success callback so that invoking this object runs it.
 */
package com.my.miaoyu.component.utils.chat.room

class ChatingRoomUpToCompereSeatClosure(private val success: () -> Unit) : () -> Unit {

    override fun invoke() {
        success.invoke()
    }

}
