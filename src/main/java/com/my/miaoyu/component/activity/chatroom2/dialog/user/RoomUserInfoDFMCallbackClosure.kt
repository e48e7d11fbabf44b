/*
 * A handler taking a string, a view and a UserInfoForGift whose invocation does nothing.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.user

import android.view.View

import com.my.base.network.model.UserInfoForGift

internal object RoomUserInfoDFMCallbackClosure : (String, View, UserInfoForGift) -> Unit {
    override fun invoke(p1: String, p2: View, p3: UserInfoForGift) {

    }

}
