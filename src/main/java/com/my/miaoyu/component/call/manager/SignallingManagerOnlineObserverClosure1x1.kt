package com.my.miaoyu.component.call.manager

import org.greenrobot.eventbus.EventBus

/**
 * Posts the room finish event when code 4001 arrives.
 */
internal object SignallingManagerOnlineObserverClosure1x1 : (Int) -> Unit {

    override fun invoke(code: Int) = when (code) {
        4001 -> {
            EventBus.getDefault().post("room21v1-finish")
        }
        else -> {
            // Any other code is ignored; both branches yield Unit.
            Unit
        }
    }

}
