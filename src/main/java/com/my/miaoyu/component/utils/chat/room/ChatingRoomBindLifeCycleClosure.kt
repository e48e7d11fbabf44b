/*
 * Ends an upstream Flowable once the room's lifecycle subject emits the chosen event.
 */
package com.my.miaoyu.component.utils.chat.room

import androidx.lifecycle.Lifecycle
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

internal class ChatingRoomBindLifeCycleClosure<T>(val room: ChatingRoom, val event: Lifecycle.Event) : FlowableTransformer<T, T> {
    override fun apply(it: Flowable<T>): Publisher<T> {
        // LATEST backpressure keeps the newest event, and takeUntil completes the source on the
        // first match.
        return it.takeUntil(room.lifeCycleSubject.filter(BindLifeCycleFilter(this)).toFlowable(BackpressureStrategy.LATEST))
    }
}
