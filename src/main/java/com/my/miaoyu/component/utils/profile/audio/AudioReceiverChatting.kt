/*
 * Holds the callee side of a one-to-one voice call. The Builder either reuses the active chat
 * object or creates a new one bound to the Chat and its shared view model, and both paths register
 * it as a lifecycle observer. UI commands arrive as strings through doActionWithParams. Answering
 * first passes the view model's answer check, then accepts the signalling invite, and only then
 * joins the Agora channel. Signalling close and cancel events are posted to mHandler and handed to
 * the base hang-up and cancel handlers.
 */
package com.my.miaoyu.component.utils.profile.audio

import androidx.lifecycle.LifecycleOwner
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
import io.agora.rtc.IRtcEngineEventHandler

/**
 * 安卓端为被叫语音聊天对象数据和功能的集合类
 */
open class AudioReceiverChatting : AudioChatting() {
    companion object {
        private const val TAG = "AudioReceiverChatting"
    }

    class Builder(
        private var pLifecycleOwner: LifecycleOwner,
        private val pChat: Chat
    ) : IChat.Builder<AudioReceiverChatting, ChatP2POption<IChatP2PCallback>> {
        override fun apply(options: ChatP2POption<IChatP2PCallback>): AudioReceiverChatting {
            // Reuse needs all three conditions, so if a different chat type is active, a fresh
            // receiver is built even though isChatting is true.
            return if (Chat.isChatting && pChat.iChat != null && pChat.iChat is AudioReceiverChatting) restore(options) else newInstance(options)
        }

        /**
         * Restoring only swaps in the new callback and observes the new lifecycle owner; the
         * existing view model keeps its earlier sender and receiver, and those in options are
         * ignored.
         */
        private fun restore(options: ChatP2POption<IChatP2PCallback>): AudioReceiverChatting {
            val cmd = pChat.iChat as AudioReceiverChatting
            cmd.iChatP2PCallback = options.callback
            pLifecycleOwner.lifecycle.addObserver(cmd)
            return cmd
        }

        private fun newInstance(options: ChatP2POption<IChatP2PCallback>): AudioReceiverChatting {
            return AudioReceiverChatting().also {
                it.mChat = pChat
                it.iChatP2PCallback = options.callback

                pLifecycleOwner.lifecycle.addObserver(it)
                // The Chat's shared chatViewModel is changed in place to hold the new sender and
                // receiver, and that same object is stored on the new instance.
                it.mChatViewModel = pChat.chatViewModel.apply {
                    sender = options.sender
                    receiver = options.receiver
                }
            }
        }
    }

    override val mSignallingObs: Observer<ChannelCommonEvent> =
        object : Observer<ChannelCommonEvent> {
            override fun onEvent(t: ChannelCommonEvent) {
                ChatLogUtil.log("AudioReceiverChatting.mSignallingObs(): ${t.eventType}")
                // The signalling callback may arrive on another thread, so the handling is posted
                // to mHandler to run there in order.
                mHandler.post {
                    when (t.eventType) {
                        SignallingEventType.CLOSE -> {
                            //被挂断
                            onHandleHangUp(false, false)
                        }
                        SignallingEventType.CANCEL_INVITE -> {
                            //当主叫音视频频道ID相同时
                            if ((t as CanceledInviteEvent).channelBaseInfo.channelId == SignallingManager.instance.mSignallingChannelId) {
                                //被叫电话被取消了
                                onHandleCancel(false)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    override fun initCall() {
    }

    override fun doActionWithParams(
        action: String,
        vararg params: Any?,
        result: (code: Int, Any?) -> Unit
    ) {
        // The base class handles every action first, and its result is discarded through an empty
        // callback.
        super.doActionWithParams(action, *params) { _, _ -> }
        ChatLogUtil.log("AudioReceiverChatting.doActionWithParams(): $action")
        when (action) {
            //接听
            "to_answer" -> {
                perCheckAnswer {
                    toAnswer()
                }
            }
            //拒绝
            "to_reject" -> {
                onHandleReject(false)
            }
            //挂断
            "hang_up" -> {
                onHandleHangUp(false, true)
            }
            else -> {
            }
        }
    }

    /**
     * The callee only logs here; nothing is reported and the chat is not finished by this
     * override.
     */
    override fun onHandleTimeout() {
        loggerD("DQ", "AudioReceiverChatting.onHandleTimeout(): 被叫主动超时不接听")
    }

    //检查是否能正常接听
    private fun perCheckAnswer(block: () -> Unit) {
        // toAnswer runs only when the answer check succeeds; on failure the message is shown as a
        // toast and the chat ends with code -12.
        mChattingP2PVM.answer(applyAsync(), {
            block()
        }, {
            showToast(it)
            finishChat(-12, "")
        }
        )
    }

    //真实正常加入音视频频道接声网房间
    open fun toAnswer() {
        mChatViewModel?.apply {
            // The receiver's uid serves both as the signalling account, as a Long, and as the
            // Agora uid, as an Int.
            SignallingManager.instance.acceptInviteAndJoin(receiver.uid.toLong(), {
                val agUid = receiver.uid.toInt()
                // The Agora join starts only after the signalling accept succeeds, and it uses the
                // caller's channel name and channel key.
                AgoraManage.instance.initAgoraEngineAndJoinChannel(
                    sender.channel, sender.channelKey, agUid,
                    handler = object : IRtcEngineEventHandler() {
                        //加入房间回调
                        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                            super.onJoinChannelSuccess(channel, uid, elapsed)
                            ChatLogUtil.log("AudioReceiverChatting($agUid): 新加入声网频道成功的用户 pUid: $uid")
                            // The talk time is reset and the timer started only once the join
                            // succeeds, and the UI callback is told after that.
                            TalkingTimeUtil.clear()
                            startTimer()
                            iChatP2PCallback?.onStartChatting()
                        }

                        override fun onUserOffline(uid: Int, reason: Int) {
                            super.onUserOffline(uid, reason)
                            ChatLogUtil.log(
                                "AudioReceiverChatting($agUid): 有用户离开了声网房间 uid = $uid"
                            )
                        }

                        //遇到错误的回调
                        override fun onError(err: Int) {
                            super.onError(err)
                            // Error code 18 is passed over; every other Agora error ends the chat
                            // with ERROR_JOIN_AGORA.
                            if (err != 18) {
                                ChatLogUtil.log(
                                    "AudioReceiverChatting: 加入声网频道 -- 失败: $err"
                                )
                                finishChat(ERROR_JOIN_AGORA, "")
                            }
                        }
                    })
            }, {
                ChatLogUtil.log("AudioReceiverChatting: 加入信令对应频道失败(s:${sender.uid})(r:${receiver.uid}), 1,自己网络问题; 2,主叫取消了邀请,但被叫没有收到消息")
                // When the signalling join fails, the base error hook runs first, and then the
                // chat ends with ERROR_JOIN_SIGNAL_LING.
                onSignallingJoinError()
                finishChat(ERROR_JOIN_SIGNAL_LING, "")
            })
        }
    }
}
