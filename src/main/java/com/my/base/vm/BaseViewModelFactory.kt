/*
 * Creates view models through one shared factory that calls each class's constructor taking an
 * Application.
 */
package com.my.base.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory(private val context: Application) : ViewModelProvider.NewInstanceFactory() {
    companion object {
        @Volatile
        private var INSTANCE: BaseViewModelFactory? = null

        fun getInstance(context: Application): BaseViewModelFactory {
            // Double-checked locking: the volatile field is read without the lock, and only a null
            // result enters the synchronized block, which checks again so just one instance is
            // stored. Once an instance exists, the context passed to later calls is ignored.
            return INSTANCE ?: synchronized(BaseViewModelFactory::class.java) {
                INSTANCE ?: BaseViewModelFactory(context)
                    .also { INSTANCE = it }
            }
        }
    }
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Every view model built here needs a public constructor with exactly one Application
            // parameter.
            return modelClass.getConstructor(Application::class.java)
                .newInstance(context)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
