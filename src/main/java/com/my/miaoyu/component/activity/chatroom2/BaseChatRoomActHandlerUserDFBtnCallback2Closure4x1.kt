package com.my.miaoyu.component.activity.chatroom2

import com.my.base.util.showToast

/**
 * Shows whatever string it receives as a toast, with no other effect.
 */
internal object BaseChatRoomActHandlerUserDFBtnCallback2Closure4x1 : (String) -> Unit {
    override fun invoke(it: String) {
        showToast(it)
    }
}
