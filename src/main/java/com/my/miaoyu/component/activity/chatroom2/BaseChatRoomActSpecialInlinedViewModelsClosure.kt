/*
 * Supplies the view-model factory by returning the activity's default ViewModelProvider.Factory
 * each time it is called.
 */
package com.my.miaoyu.component.activity.chatroom2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseChatRoomActSpecialInlinedViewModelsClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
