package com.my.miaoyu.component.call.router

import com.netease.nim.uikit.api.NimUIKit

internal class CallRouterActMSenderVideoCallbackOnFinishChatClosure1x2(private val callback: CallRouterActMSenderVideoCallbackClosure):(()->Unit) {
    override fun invoke() {
        NimUIKit.startP2PSession(
            callback.activity,
            callback.activity.mReceiver.netease_id
        )
        callback.activity.finish()
    }
}
