package com.my.miaoyu.component.activity.chatroom2

import com.my.base.util.showToast

/**
 * Shows the string it is given as a toast and does nothing else.
 */
internal object BaseChatRoomActHandlerUserDFBtnCallbackClosure5x1 : (String) -> Unit {
    override fun invoke(it: String) {
        showToast(it)
    }
}
