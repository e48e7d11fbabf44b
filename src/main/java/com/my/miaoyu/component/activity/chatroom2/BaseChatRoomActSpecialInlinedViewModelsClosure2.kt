/*
 * Supplies the view-model store by returning the given activity's ViewModelStore whenever it is
 * invoked.
 */
package com.my.miaoyu.component.activity.chatroom2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseChatRoomActSpecialInlinedViewModelsClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
