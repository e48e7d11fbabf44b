/*
 * Filters lifecycle events, passing only the one equal to the transformer's event, and logs every
 * event it tests.
 */
package com.my.miaoyu.component.utils.chat.room

import androidx.lifecycle.Lifecycle
import com.my.base.util.loggerD
import io.reactivex.functions.Predicate

internal class BindLifeCycleFilter(val transformer: ChatingRoomBindLifeCycleClosure<*>) : Predicate<Lifecycle.Event> {
    override fun test(it: Lifecycle.Event): Boolean {
        loggerD("ChatingRoom", "bindLifeCycle $it ${transformer.event} ${transformer.room.lifeCycleSubject.toString()}")
        return it == transformer.event
    }
}
