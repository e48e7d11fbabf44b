/*
 * A shared error callback that ignores the RxError it is given.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.base.network.exception.RxError

internal object BaseChatRoomActBuildBottomSheetClosure1x1x2 : (RxError) -> Unit {
    override fun invoke(it: RxError) {
    }
}
