package com.my.miaoyu.component.activity.chatroom2

import com.my.miaoyu.component.utils.gift.GiftHelper

/**
 * A shared factory that builds a fresh GiftHelper each time it is invoked.
 */
internal object BaseChatRoomActGiftHelperClosure2 : () -> GiftHelper {
    override fun invoke(): GiftHelper {
        return GiftHelper()
    }
}
