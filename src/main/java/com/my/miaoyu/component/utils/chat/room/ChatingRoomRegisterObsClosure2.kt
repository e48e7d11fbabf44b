/*
 * Error consumer that accepts any Throwable and does nothing with it.
 */
package com.my.miaoyu.component.utils.chat.room

import io.reactivex.functions.Consumer

internal object ChatingRoomRegisterObsClosure2 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Ignore
    }
}
