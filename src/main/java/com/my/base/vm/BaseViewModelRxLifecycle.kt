/*
 * When registered as a lifecycle observer, a view model can end its Rx streams at a chosen
 * lifecycle event. Each annotated callback first pushes its event into lifeCycleSubject. For
 * create, resume, pause and destroy, it then runs the matching hook that subclasses override.
 */
package com.my.base.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.BackpressureStrategy
import io.reactivex.FlowableTransformer
import io.reactivex.subjects.BehaviorSubject

/**
 * Applying Lifecycle to ViewModel
 * */
abstract class BaseViewModelRxLifecycle(context: Application): AndroidViewModel(context), LifecycleObserver {

    //持有生命周期的
    internal var lifeCycleSubject = BehaviorSubject.create<Lifecycle.Event>()

    /**
     * Completes the upstream once the given lifecycle event is emitted.
     */
    protected fun <T> bindLifeCycle(event:Lifecycle.Event): FlowableTransformer<T, T> {
        // takeUntil completes the upstream on the first matching event. Because a BehaviorSubject
        // replays its latest value, a stream bound after the target event was emitted, with no
        // newer event since, ends at once.
        return FlowableTransformer { t -> t.takeUntil(lifeCycleSubject.filter { t1 -> t1 == event }.toFlowable(BackpressureStrategy.LATEST)) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // Emitting before attach means streams bound inside attach already see ON_CREATE as the
        // latest event.
        onEvent(Lifecycle.Event.ON_CREATE)
        attach()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        onEvent(Lifecycle.Event.ON_START)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        onEvent(Lifecycle.Event.ON_RESUME)
        resume()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        onEvent(Lifecycle.Event.ON_PAUSE)
        pause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        onEvent(Lifecycle.Event.ON_STOP)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Emitting ON_DESTROY first ends streams bound to it before the subclass's destroy cleanup
        // runs.
        onEvent(Lifecycle.Event.ON_DESTROY)
        destroy()
    }

    private fun onEvent(event: Lifecycle.Event) {
        lifeCycleSubject.onNext(event)
    }


    /**
     * for implement use
     * */

    abstract fun attach()

    open fun resume() {

    }

    open fun pause() {

    }

    abstract fun destroy()
}
