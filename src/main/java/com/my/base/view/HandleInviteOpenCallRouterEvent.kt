/*
 * Immutable holder pairing a sender and a receiver, both UserInfoForCall.
 */
package com.my.base.view

import com.my.base.network.model.UserInfoForCall

class HandleInviteOpenCallRouterEvent(
    val sender: UserInfoForCall,
    val receiver: UserInfoForCall) {
}
