/*
 * Runs the callee side of a video call. The Builder either reuses the VideoReceiverChatting
 * already held by Chat while a chat is in progress, or builds a new one and fills the shared view
 * model with sender and receiver. UI actions reach doActionWithParams. Answering first sends an
 * answer request through mChattingP2PVM, then accepts the signalling invite, then joins the Agora
 * channel named in the sender's data. Signalling events are posted to mHandler, so their handling
 * runs on that handler's thread rather than the observer's. A successful join restarts talk
 * timing, and a failed step ends the chat with its own error code.
 */
package com.my.miaoyu.component.utils.profile.video

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.miaoyu.component.call.TalkingTimeUtil
import com.my.miaoyu.component.call.manager.AgoraManage
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.IChat
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent

import io.agora.rtc.IRtcEngineEventHandler

/**
 * 功能：视频聊天接受者
 */
class VideoReceiverChatting : VideoChatting() {

    companion object {
        private const val TAG = "VideoReceiverChatting"
    }

    /**
     * A CLOSE event is treated as the other side hanging up. A CANCEL_INVITE event counts only
     * when it names the channel SignallingManager currently holds. A CONTROL event carries JSON in
     * its custom info.
     */
    override val mSignallingObs = Observer<ChannelCommonEvent> {
        ChatLogUtil.log("VideoReceiverChatting.mSignallingObs(): ${it.eventType}")
        mHandler.post {
            when (it.eventType) {
                SignallingEventType.CLOSE -> // 其他人挂断
                    onHandleHangUp(false, false)
                SignallingEventType.CANCEL_INVITE -> {
                    // A cancel that names another channel id, such as one from an earlier invite,
                    // is dropped so it cannot end the current call.
                    if ((it as CanceledInviteEvent).channelBaseInfo.channelId == SignallingManager.instance.mSignallingChannelId) {
                        onHandleCancel(false)
                    }
                }
                SignallingEventType.CONTROL -> {
                    it as ControlEvent
                    val map = Gson().fromJson(it.customInfo, Map::class.java)
                    // Only a "blur" value of "on" sets blur on, and any other value or null sets
                    // it off. CONTROL events without that key leave the blur state unchanged.
                    if (map.containsKey("blur")) {
                        val isOpen = map["blur"] as String? == "on"
                        Chat.viewModel.isBlurOther.value = isOpen
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun doActionWithParams(
        action: String,
        vararg params: Any?,
        result: (Int, Any?) -> Unit
    ) {
        // The base class handles every action first and its result is discarded. The result lambda
        // passed in is not invoked anywhere in this method.
        super.doActionWithParams(action, *params) { code, data -> }
        ChatLogUtil.log("VideoReceiverChatting.doActionWithParams(): $action")
        when (action) {
            "to_answer" -> {
                // Answering has two steps. The answer request must succeed before the signalling
                // accept and Agora join start. If it fails, the error is shown and the chat ends
                // with -12.
                perCheckAnswer { toAnswer() }
            } // 点击接听
            "to_reject" -> onHandleReject(false)// 点击拒绝
            "hang_up" -> {
                loggerD("VideoReceiverChatting => 收到挂断事件")
                onHandleHangUp(
                    isSender = false,
                    isPositive = true
                )
            }
        }
    }

    /**
     * 被叫响铃超时但还未点击接通
     */
    override fun onHandleTimeout() {
        // This only logs, so no teardown or finishChat happens here.
        ChatLogUtil.log("VideoReceiverChatting.onHandleTimeout(): 被叫主动超时不接听")
    }

    override fun initCall() {
        // This starts the engine and local preview in the container, using a handler that
        // overrides nothing. container() must have been called first.
        AgoraManage.instance.initAgoraEngineAndPreview(mContainerLayout, object :
            IRtcEngineEventHandler() {
        })
    }

    /**
     * 可以接听
     */
    private fun perCheckAnswer(block: () -> Unit) {
        mChattingP2PVM.answer(
            applyAsync(),
            success = {
                block()
            },
            failed = {
                onAnswerApiError()
                showToast(it)
                finishChat(-12, "")
            })

    }

    /**
     * 接通入会
     */
    private fun toAnswer() {
        // If mChatViewModel is null, answering does nothing at all.
        mChatViewModel?.let { mChatViewModel ->
            SignallingManager.instance.acceptInviteAndJoin(
                mChatViewModel.receiver.uid.toLong(),
                {
                    //加入声网频道
                    val channel = mChatViewModel.sender.channel
                    // The channel name and key are taken from the sender's data, while the local
                    // Agora uid comes from the receiver's uid.
                    val _channelKey = mChatViewModel.sender.channelKey
                    val agUid = mChatViewModel.receiver.uid.toInt()
                    AgoraManage.instance.initAgoraEngineAndJoinChannel(
                        channel, _channelKey, agUid, true, mContainerLayout,
                        object : IRtcEngineEventHandler() {
                            // 加入频道成功
                            override fun onJoinChannelSuccess(
                                pChannel: String?,
                                pUid: Int,
                                pElapsed: Int
                            ) {
                                super.onJoinChannelSuccess(pChannel, pUid, pElapsed)
                                ChatLogUtil.log("VideoReceiverChatting($agUid): 新加入声网频道成功的用户 pUid: $pUid")
                                // Talk time is cleared and the timer started only after the Agora
                                // join succeeds, so ringing and connecting time are not counted.
                                TalkingTimeUtil.clear()
                                startTimer()
                                iChatP2PCallback?.onStartChatting()// 同意会自动加入声网频道
                            }

                            //首帧视频解码回调
                            override fun onFirstRemoteVideoDecoded(
                                uid: Int,
                                width: Int,
                                height: Int,
                                elapsed: Int
                            ) {
                                super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
                                ChatLogUtil.log("VideoReceiverChatting($agUid): 已完成远端视频首帧解码回调")
                            }

                            /**
                             * 有用户离开了声网房间
                             */
                            override fun onUserOffline(uid: Int, reason: Int) {
                                super.onUserOffline(uid, reason)
                                ChatLogUtil.log("VideoReceiverChatting($agUid): 有用户离开了声网房间 uid = $uid")
                            }

                            override fun onError(err: Int) {
                                super.onError(err)
                                // Error 18 is neither logged nor fatal. Every other error ends the
                                // chat with ERROR_JOIN_AGORA.
                                if (err != 18) {
                                    ChatLogUtil.log("VideoReceiverChatting: 加入声网频道 -- 失败: $err")
                                    finishChat(ERROR_JOIN_AGORA, "")
                                }
                            }

                        }
                    )
                },
                {
                    // - 加入信令频道,失败
                    // 1. 被叫自己网络问题
                    // 2. 主叫取消了邀请,但被叫没有收到消息
                    ChatLogUtil.log("VideoReceiverChatting: 加入信令对应频道失败(s:${mChatViewModel.sender.uid})(r:${mChatViewModel.receiver.uid}), 1,自己网络问题; 2,主叫取消了邀请,但被叫没有收到消息")
                    // The signalling join failure is reported before finishChat ends the chat with
                    // ERROR_JOIN_SIGNAL_LING.
                    onSignallingJoinError()
                    finishChat(ERROR_JOIN_SIGNAL_LING, "")
                })
        }
    }

    class Builder(private var pLifecycleOwner: LifecycleOwner, private val pChat: Chat) :
        IChat.Builder<VideoReceiverChatting, ChatP2POption<IChatP2PCallback>> {
        /**
         * Reuse requires a chat in progress and Chat's current iChat being a
         * VideoReceiverChatting. In any other case, for example when iChat is null or of another
         * type, a fresh instance is built.
         */
        override fun apply(options: ChatP2POption<IChatP2PCallback>) =
            if (Chat.isChatting() && pChat.iChat != null && pChat.iChat is VideoReceiverChatting) restore(
                options
            )
            else newInstance(
                options
            )

        private fun restore(options: ChatP2POption<IChatP2PCallback>) =
            (pChat.iChat as VideoReceiverChatting).apply {
                iChatP2PCallback = options.callback
                pLifecycleOwner.lifecycle.addObserver(this)
            }

        private fun newInstance(options: ChatP2POption<IChatP2PCallback>) =
            VideoReceiverChatting().apply {
                mChat = pChat
                iChatP2PCallback = options.callback
                pLifecycleOwner.lifecycle.addObserver(this)
                // Chat's shared chatViewModel is changed in place, so its new sender and receiver
                // are seen by every holder of that view model.
                mChatViewModel = pChat.chatViewModel.apply {
                    sender = options.sender
                    receiver = options.receiver
                }
            }
    }
}
