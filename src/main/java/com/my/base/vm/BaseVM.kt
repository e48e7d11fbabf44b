/*
 * Common base for the app's view models, adding a shared threading transformer and logging on
 * attach and destroy.
 */
package com.my.base.vm

import android.app.Application

import androidx.lifecycle.Lifecycle

import com.my.base.util.loggerD

import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * can put common method for vm
 * */
open class BaseVM(context: Application) : BaseViewModelRxLifecycle(context) {
    /**
     * Subscribes on the IO pool, delivers on the main thread, and completes the stream once this
     * view model sees ON_DESTROY.
     */
    fun <T> applyAsync(): FlowableTransformer<T, T> =
        FlowableTransformer { flowable ->
            flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifeCycle(Lifecycle.Event.ON_DESTROY))
        }


    override fun attach() {
        loggerD("onattach")
    }

    override fun destroy() {
        loggerD("destroy")
    }

}
