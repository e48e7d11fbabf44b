package com.my.miaoyu.component.call.manager

import com.google.gson.Gson
import com.my.miaoyu.component.utils.ChatLogUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent

/**
 * 一对一通话的信令 (云信 avsignalling): 首页注册在线信令的监听
 */
class SignallingManager private constructor() {

    companion object {
        val instance: SignallingManager by lazy { SignallingManager() }
    }

    // 当前信令频道
    var mSignallingChannelId: String? = null

    private val onlineObserver = Observer<ChannelCommonEvent> { event ->
        ChatLogUtil.log("SignallingManager.onlineObserver(): ${event.eventType} from ${event.fromAccountId}")
        when (event.eventType) {
            SignallingEventType.INVITE -> mSignallingChannelId = event.channelBaseInfo.channelId
            SignallingEventType.CLOSE -> mSignallingChannelId = null
            SignallingEventType.CONTROL -> {
                val info = Gson().fromJson(event.customInfo, Map::class.java)
                (info?.get("code") as? Number)?.let { SignallingManagerOnlineObserverClosure1x1(it.toInt()) }
            }
            else -> {
            }
        }
    }

    fun registerObs(isRegister: Boolean) {
        NIMClient.getService(SignallingServiceObserver::class.java).observeOnlineNotification(onlineObserver, isRegister)
    }
}
