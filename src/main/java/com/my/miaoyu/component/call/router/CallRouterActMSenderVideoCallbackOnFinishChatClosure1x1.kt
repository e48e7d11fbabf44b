/*
 * Callback that finishes the act held by the given video sender callback.
 */
package com.my.miaoyu.component.call.router

internal class CallRouterActMSenderVideoCallbackOnFinishChatClosure1x1(private val callback: CallRouterActMSenderVideoCallbackClosure):(()->Unit) {
    override fun invoke() {
        callback.act.finish()
    }
}
