/*
 * Gathers the ways a gift-sending dialog is opened: to one user in a room, to several users in a
 * room, or to one user over a channel.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.view.View

import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserInfoForGift

object SendGiftBuilder {
    fun buildToOne(
        roomId: String,
        model: UserInfoExt,
        actions: Array<String>,
        pCallback: ((String, View, UserInfoForGift) -> Unit)
    ): SendGiftWithActionsDF {
        // Room sends pass null as the second argument and the P2P variant passes null as the
        // first, so only one of room id and channel is set.
        return SendGiftWithActionsDF.getInstance(
            roomId,
            null,
            model,
            actions = actions,
            pCallback = pCallback
        )
    }

    fun buildToMany(
        roomId: String,
        models: List<UserInfoExt>
    ): SendGiftToPeopleDF {
        return SendGiftToPeopleDF.getInstance(roomId, models)
    }

    /**
     * sendType defaults to "type_ordinary" when the caller gives none.
     */
    fun buildP2PToOne(
        channel: String,
        model: UserInfoExt,
        sendType: String = "type_ordinary"
    ): SendGiftWithActionsDF {
        return SendGiftWithActionsDF.getInstance(
            null,
            channel,
            model,
            sendType
        )
    }
}
