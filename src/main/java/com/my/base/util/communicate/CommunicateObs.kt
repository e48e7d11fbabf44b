/*
 * Process-wide bus of integer event codes: post pushes a code into a PublishSubject, and
 * toFlowable gives each subscriber only the codes posted after it subscribes, keeping just the
 * latest one when a subscriber falls behind.
 */
package com.my.base.util.communicate

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class CommunicateObs {

    companion object {

        fun getInstance(): CommunicateObs = CommunicateObserverHolder.instance
    }

    private object CommunicateObserverHolder {
        val instance = CommunicateObs()
    }

    private var subject: Subject<Int> = PublishSubject.create()

    fun post(type: Int) {
        subject.onNext(type)
    }

    fun toFlowable(): Flowable<Int> {
        return subject.ofType(Int::class.javaObjectType).toFlowable(BackpressureStrategy.LATEST)
    }
}
