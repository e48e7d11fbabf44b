/*
 * Ends a Flowable at a chosen Lifecycle.Event by watching ChattingP2P's lifecycle subject, with
 * EventMatcher checking each emitted event against this transformer's event.
 */
package com.my.miaoyu.component.utils.profile

import androidx.lifecycle.Lifecycle
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

// Completes the upstream once the lifecycle subject emits the given event
class ChattingP2PBindLifeCycleClosure<T>(
    private val chattingP2P: ChattingP2P,
    val event: Lifecycle.Event
) : FlowableTransformer<T, T>{
    override fun apply(it: Flowable<T>): Publisher<T> {
        // takeUntil completes downstream and cancels upstream on the first matching event, so
        // later events have no effect.
        return  it.takeUntil(
            chattingP2P.mLifeCycleSubject
                .filter(EventMatcher(this))
                .toFlowable(BackpressureStrategy.LATEST))

    }
}
