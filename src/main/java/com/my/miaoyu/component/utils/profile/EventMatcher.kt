/*
 * Predicate for the lifecycle filter that passes only events equal to the owning transformer's
 * event.
 */
package com.my.miaoyu.component.utils.profile

import androidx.lifecycle.Lifecycle
import io.reactivex.functions.Predicate

class EventMatcher(private val owner: ChattingP2PBindLifeCycleClosure<*>) : Predicate<Lifecycle.Event>{
    override fun test(pEvent: Lifecycle.Event): Boolean {
        return owner.event== pEvent
    }
}
