/*
 * Process-wide bus of login events: LoginContext posts STATE_LOGIN on login by an existing user
 * and STATE_LOGOUT on a notified logout, and subscribers get them through tFlowable. Each
 * subscriber sees only the events posted after it subscribes.
 */
package com.my.base.util.login

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class UserStatusObs private constructor() {

    companion object {
        fun getInstance(): UserStatusObs = LoginStateObserverHolder.instance

        val instance: UserStatusObs @JvmName("instanceOf") get() = getInstance()
    }

    private object LoginStateObserverHolder {
        val instance: UserStatusObs = UserStatusObs()
    }

    /**
     * toSerialized lets post be called from several threads without breaking the ordered,
     * one-at-a-time delivery that Rx requires.
     */
    private var bus: Subject<EventType> = PublishSubject.create<EventType>().toSerialized()

    fun post(obj: EventType) {
        bus.onNext(obj)
    }

    fun tFlowable(): Flowable<EventType> {
        // LATEST keeps only the newest event for a slow subscriber, so a quick login then logout
        // can reach it as only the logout.
        return bus.ofType(EventType::class.java).toFlowable(BackpressureStrategy.LATEST)
    }

    enum class EventType {
        STATE_LOGIN,
        STATE_LOGOUT,
        USERINFO_UPDATED
    }
}
