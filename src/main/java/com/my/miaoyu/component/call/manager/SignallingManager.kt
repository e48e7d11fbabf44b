/*
 * Wraps the NIM signalling service for one-to-one calls and keeps the state of one call at a time
 * in a single lazily created instance. On the caller side, call creates a channel and stores its
 * id, the target account and a JSON of both users. join and invite then read that stored state, so
 * call must come first. The callee side depends on registerObs(true): onlineObserver stores each
 * incoming invite and channel id, and acceptInviteAndJoin, reject and ignore later answer that
 * stored invite. close clears both fields so the next call starts clean.
 */
package com.my.miaoyu.component.call.manager

import com.google.gson.Gson
import com.my.base.network.model.UserInfoForCall
import com.my.miaoyu.AppApplication
import com.my.miaoyu.component.call.router.CallRouterAct
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent

/**
 * 一对一通话的信令 (云信 avsignalling): 主叫建频道、加入、邀请 (customInfo 带双方信息), 被叫收到邀请时打开 CallRouterAct,
 * 接受/拒绝/取消/关闭/忽略 (占线, infoId 1)/模糊 (blur) 都在当前频道上进行
 */
class SignallingManager private constructor() {

    companion object {
        /**
         * Renames the Kotlin getter for Java callers; getInstance returns the same object.
         */
        @get:JvmName("instanceOf")
        val instance: SignallingManager by lazy { SignallingManager() }

        fun getInstance() = instance
    }

    /**
     * Fetched from NIMClient on every use rather than cached.
     */
    private val service get() = NIMClient.getService(SignallingService::class.java)
    private val mHandler by lazy(SignallingManagerMHandlerClosure2)

    // 主叫: 被邀请方云信ID与本次邀请ID; 被叫: 收到的邀请
    private var mTargetImId: String? = null
    private var mRequestId: String? = null
    private var mInvite: InvitedEvent? = null

    // 当前信令频道
    var mSignallingChannelId: String? = null

    /**
     * Runs for every online signalling event once registered. An invite that arrives while Chat
     * reports an active call is answered with ignore and never replaces the stored invite.
     */
    private val onlineObserver = Observer<ChannelCommonEvent> { event ->
        ChatLogUtil.log("SignallingManager.onlineObserver(): ${event.eventType} from ${event.fromAccountId}")
        when (event.eventType) {
            SignallingEventType.INVITE -> if (Chat.isChatting()) {
                ignore(event as InvitedEvent)
            } else {
                mInvite = event as InvitedEvent
                mSignallingChannelId = event.channelBaseInfo.channelId
                // Gson decodes customInfo into an untyped map, so each user entry is serialized
                // again and decoded into a typed UserInfoForCall.
                val info = Gson().fromJson(event.customInfo, Map::class.java)
                val sender = Gson().fromJson(Gson().toJson(info["sender"]), UserInfoForCall::class.java)
                val receiver = Gson().fromJson(Gson().toJson(info["receiver"]), UserInfoForCall::class.java)
                // The activity is started through mHandler rather than directly inside the
                // observer.
                mHandler.post { CallRouterAct.start(AppApplication.context, sender, receiver) }
            }
            // Only the channel id is cleared here; the stored invite stays until close.
            SignallingEventType.CLOSE -> mSignallingChannelId = null
            SignallingEventType.CONTROL -> {
                // In an untyped map Gson turns JSON numbers into Double, hence the Number cast and
                // toInt; a missing or non-numeric code is ignored.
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

    /**
     * Stores the target account and call info before the channel exists, because invite reads them
     * later. The failure branch hands onFailed to a separate closure when creation returns a code
     * other than 200 or no channel info.
     */
    fun call(type: ChannelType, requestUser: UserInfoForCall, targetUser: UserInfoForCall, onSuccess: () -> Unit, onFailed: () -> Unit) {
        mTargetImId = targetUser.netease_id
        mCallInfo = Gson().toJson(mapOf("sender" to requestUser, "receiver" to targetUser))
        service.create(type, null, null).setCallback(object : RequestCallbackWrapper<ChannelBaseInfo>() {
            override fun onResult(code: Int, result: ChannelBaseInfo?, exception: Throwable?) {
                ChatLogUtil.log("SignallingManager.call(): 主叫方 - 创建信令频道 code: ${code}")
                if (code == 200 && result != null) {
                    mSignallingChannelId = result.channelId
                    SignallingManagerCallClosure(this@SignallingManager, requestUser, onSuccess, onFailed).invoke()
                } else {
                    SignallingManagerCallClosure2(onFailed).invoke()
                }
            }
        })
    }

    private var mCallInfo: String? = null

    fun join(sender: UserInfoForCall, success: () -> Unit, failed: () -> Unit) {
        // Joins the channel stored by call or by an incoming invite, using the sender's uid parsed
        // as a Long; a uid that is not a number throws.
        service.join(mSignallingChannelId, sender.uid.toLong(), null).setCallback(SignallingManagerJoinClosure(success, failed))
    }

    fun invite(sender: UserInfoForCall, success: () -> Unit, failed: () -> Unit) {
        // The request id is the sender's uid, a dash, and the current time in milliseconds; cancel
        // reuses it to withdraw this invite.
        mRequestId = "${sender.uid}-${System.currentTimeMillis()}"
        service.invite(mSignallingChannelId, mTargetImId, mRequestId, mCallInfo).setCallback(SignallingManagerInviteClosure(success, failed))
    }

    fun acceptInviteAndJoin(uid: Long, success: () -> Unit, failed: (() -> Unit)? = null) {
        // With no stored invite there is nothing to accept, so only the optional failure callback
        // runs.
        val invite = mInvite ?: return run { failed?.invoke() }
        service.acceptInviteAndJoin(invite.channelBaseInfo.channelId, invite.fromAccountId, invite.requestId, null, uid)
            .setCallback(object : RequestCallbackWrapper<ChannelFullInfo>() {
                override fun onResult(code: Int, result: ChannelFullInfo?, exception: Throwable?) {
                    ChatLogUtil.log("SignallingManager.acceptInviteAndJoin(): 被叫方 - 接受邀请并加入频道 code: ${code}")
                    // Any code other than 200 counts as failure.
                    if (code == 200) success() else failed?.invoke()
                }
            })
    }

    fun reject() {
        // Does nothing when no invite is stored.
        val invite = mInvite ?: return
        service.rejectInvite(invite.channelBaseInfo.channelId, invite.fromAccountId, invite.requestId, null)
            .setCallback(SignallingManagerRejectClosure1x1())
    }

    fun cancel() {
        // Sends whatever channel, target and request id the last call and invite stored.
        service.cancelInvite(mSignallingChannelId, mTargetImId, mRequestId, null).setCallback(SignallingManagerCloseClosure())
    }

    fun close() {
        val channelId = mSignallingChannelId ?: return
        // The fields are cleared before the request is sent, so a second close finds no channel
        // and returns.
        mSignallingChannelId = null
        mInvite = null
        service.close(channelId, null).setCallback(SignallingManagerCloseClosure())
    }

    /**
     * Defaults to the stored invite but also takes one passed in, as the observer does for a
     * busy-line invite. It sends a control message rather than a reject and leaves the stored
     * state untouched.
     */
    fun ignore(invite: InvitedEvent? = mInvite) {
        invite ?: return
        service.sendControl(invite.channelBaseInfo.channelId, invite.fromAccountId, Gson().toJson(mapOf("infoId" to "1")))
            .setCallback(SignallingManagerIgnoreClosure())
    }

    /**
     * Tells the other side of the current channel to turn blur on or off through a control
     * message.
     */
    fun blur(imId: String, blur: Boolean) {
        service.sendControl(mSignallingChannelId, imId, Gson().toJson(mapOf("blur" to if (blur) "on" else "off")))
            .setCallback(SignallingManagerBlurClosure())
    }
}
