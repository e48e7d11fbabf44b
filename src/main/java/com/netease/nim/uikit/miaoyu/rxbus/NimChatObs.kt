/*
 * Process-wide bus for chat-room events: post feeds a serialized PublishSubject, and tFlowable
 * gives each subscriber only the events posted after it subscribes.
 */
package com.netease.nim.uikit.miaoyu.rxbus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NimChatObs private constructor() {
    private object NimChatObserverHolder {
        val instance = NimChatObs()
    }

    companion object {
        @JvmField
        val instance: NimChatObs = NimChatObserverHolder.instance

        fun getInstance() = instance
    }

    private var bus: Subject<NimChatObsModel> = PublishSubject.create<NimChatObsModel>().toSerialized()

    fun post(obj: NimChatObsModel) {
        bus.onNext(obj)
    }

    fun tFlowable(): Flowable<NimChatObsModel> {
        // Under LATEST, a subscriber that falls behind sees only the newest pending event.
        return bus.ofType(NimChatObsModel::class.java).toFlowable(BackpressureStrategy.LATEST)
    }
}
