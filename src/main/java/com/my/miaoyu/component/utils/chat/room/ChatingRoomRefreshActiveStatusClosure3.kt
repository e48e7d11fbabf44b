/*
 * Replaces the shared chat view model's showActiveSwitch value with the given string-keyed map of
 * activity switches.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.model.BaseActiveSwitch
import com.my.miaoyu.component.utils.chat.Chat

internal object ChatingRoomRefreshActiveStatusClosure3 : (Map<String, @JvmSuppressWildcards BaseActiveSwitch>) -> Unit {
    override fun invoke(it: Map<String, BaseActiveSwitch>) {
        Chat.viewModel.showActiveSwitch.value = it
    }
}
