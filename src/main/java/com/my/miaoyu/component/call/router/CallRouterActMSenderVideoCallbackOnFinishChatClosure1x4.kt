/*
 * Same steps as the 1x2 closure: it starts a NimUIKit P2P session with callback.act.mReceiver's
 * netease_id and then finishes callback.act.
 */
package com.my.miaoyu.component.call.router

import com.netease.nim.uikit.api.NimUIKit

internal class CallRouterActMSenderVideoCallbackOnFinishChatClosure1x4(private val callback: CallRouterActMSenderVideoCallbackClosure):(()->Unit) {
    override fun invoke() {
        NimUIKit.startP2PSession(
            callback.act,
            callback.act.mReceiver.netease_id
        )
        callback.act.finish()
    }
}
