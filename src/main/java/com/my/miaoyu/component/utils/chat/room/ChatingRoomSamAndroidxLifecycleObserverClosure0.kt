package com.my.miaoyu.component.utils.chat.room

import androidx.lifecycle.Observer

class ChatingRoomSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
