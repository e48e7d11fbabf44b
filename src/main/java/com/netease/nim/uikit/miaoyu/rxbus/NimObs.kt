/*
 * Separate bus for NimObsModel events that works like NimChatObs: posts go into a serialized
 * PublishSubject, and subscribers see only the events posted after they subscribe.
 */
package com.netease.nim.uikit.miaoyu.rxbus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The constructor is public, so each new NimObs() has its own subject; posts reach only
 * subscribers of that same object, normally instance.
 */
class NimObs {
    private object NimObserverHolder {
        val instance = NimObs()
    }

    companion object {
        @JvmField
        val instance: NimObs = NimObserverHolder.instance

        fun getInstance() = instance
    }

    private var bus: Subject<NimObsModel> = PublishSubject.create<NimObsModel>().toSerialized()

    fun post(obj: NimObsModel) {
        bus.onNext(obj)
    }

    fun tFlowable(): Flowable<NimObsModel> {
        return bus.ofType(NimObsModel::class.java).toFlowable(BackpressureStrategy.LATEST)
    }
}
