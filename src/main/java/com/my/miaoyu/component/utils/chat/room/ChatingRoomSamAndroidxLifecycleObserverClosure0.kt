/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value to it.
 */
package com.my.miaoyu.component.utils.chat.room

import androidx.lifecycle.Observer

class ChatingRoomSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

}
