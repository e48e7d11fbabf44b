/*
 * Shared event bus for moment changes: post hands a MomentObsModel to every current subscriber of
 * tFlowable, which keeps only the newest pending event when a subscriber lags.
 */
package com.my.miaoyu.component.activity.moment

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MomentObs private constructor() {
    private var bus: Subject<MomentObsModel>

    private object MomentObserverHolder {
        val instance: MomentObs = MomentObs()
    }

    init {
        // Serialized so posts from several threads reach subscribers one at a time; events posted
        // before subscribing are never delivered.
        bus = PublishSubject.create<MomentObsModel>().toSerialized()

    }

    fun post(obj: MomentObsModel) {
        bus.onNext(obj)
    }

    fun tFlowable(): Flowable<MomentObsModel> {
        return bus.ofType(MomentObsModel::class.java).toFlowable(BackpressureStrategy.LATEST)
    }

    companion object {
        fun getInstance(): MomentObs = MomentObserverHolder.instance
    }
}
