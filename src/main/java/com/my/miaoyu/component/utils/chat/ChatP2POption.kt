/*
 * Carries the settings of a one-to-one call: caller, callee, source channel and a callback of
 * caller-chosen type R.
 */
package com.my.miaoyu.component.utils.chat

import com.my.base.network.model.UserInfoForCall

class ChatP2POption<R> {

    /**
     * 本地消息发送者,发起呼叫/视频的用户
     */
    var sender: UserInfoForCall = UserInfoForCall()

    /**
     * 本地消息接收者,接起呼叫/视频的用户
     */
    var receiver: UserInfoForCall = UserInfoForCall()

    /**
     * 发起通话的渠道
     */
    var callFrom = ""

    /**
     * 通话回调
     */
    var callback: R? = null

}
