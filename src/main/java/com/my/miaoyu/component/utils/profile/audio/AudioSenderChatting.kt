/*
 * Runs the calling side of a one-to-one audio call. initCall asks the backend for a channel
 * through the view model, then joins the Agora channel with the returned key. Only after that join
 * succeeds does it send the NIM signalling invite, and the call counts as started when the
 * receiver's uid joins the room. Signalling events for close, reject and a busy control message
 * reach the observer and are re-posted to mHandler before going to the hang-up, reject or ignore
 * handlers. The nested Builder either reuses the AudioSenderChatting already held by Chat or
 * creates one, and binds it to the given lifecycle owner.
 */
package com.my.miaoyu.component.utils.profile.audio

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.call.TalkingTimeUtil
import com.my.miaoyu.component.call.manager.AgoraManage
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.call.one2one.common.TalkingLogUpdateHelper
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.ConstantCode
import com.my.miaoyu.component.utils.chat.IChat
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent
import io.agora.rtc.IRtcEngineEventHandler

/**
 * description : 音频主叫方业务处理
 */
open class AudioSenderChatting : AudioChatting() {
    /**
     * 云信信令观察者
     */
    override val mSignallingObs = Observer<ChannelCommonEvent> { event ->
        mHandler.post {
            // This runs inside mHandler.post, so every branch runs on mHandler's thread and not
            // inside the observer callback itself.
            when (event.eventType) {
                SignallingEventType.CLOSE -> onHandleHangUp(true, false)
                SignallingEventType.REJECT -> onHandleReject(true)
                SignallingEventType.CONTROL -> {
                    //对方忙
                    val controlEvent = event as ControlEvent
                    // customInfo is parsed into an untyped Map. Only an infoId equal to the string
                    // "1" leads to onHandleIgnore; any other value, or a missing key, leaves the
                    // call running.
                    var map = Gson().fromJson(controlEvent.customInfo, Map::class.java)
                    if (map.containsKey("infoId")) {
                        val infoId = map["infoId"] as String?
                        if (infoId == "1")
                            onHandleIgnore()
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun doActionWithParams(action: String, vararg params: Any?, result: (Int, Any?) -> Unit) {
        // The base class handles every action first, and its result is dropped. The result lambda
        // passed to this override is never called here.
        super.doActionWithParams(action, *params) { _, _ -> }
        ChatLogUtil.log("AudioSenderChatting.doActionWithParams(): $action")
        // Only "hang_up" and "to_cancel" get handling specific to the caller; any other action
        // reaches the base class only.
        when (action) {
            "hang_up" -> onHandleHangUp(true, true)
            "to_cancel" -> onHandleCancel(true)
        }
    }

    /**
     * Logs the timeout and shows a toast saying the other side did not respond.
     */
    override fun onHandleTimeout() {
        ChatLogUtil.log("AudioSenderChatting.onHandleTimeout(): 超时被叫未接听")
        showToast(R.string.utils_the_other_no_response)
    }

    override fun initCall() {
        // When mChatViewModel is null nothing runs, so no call is applied for and no channel is
        // joined.
        mChatViewModel?.run {
            mChattingP2PVM.applyStartCall(
                    sender.type, receiver.uid, callFrom,
                    sender.service_type, sender.order_no,
                    applyAsync(),
                    {
                        ChatLogUtil.start(receiver.nickname, receiver.uid, it.channel)
                        ChatLogUtil.log("AudioSenderChatting.initCallAndTimeout(): 申请声网频道api成功 - 音频")
                        ChatLogUtil.log("""
                        主叫发起通话邀请, 自己的信息如下: {
                            uid:${sender.uid},
                            nickname:${sender.nickname},
                            app_version:${sender.app_version},
                            app_rom:${sender.app_rom},
                            phone_version:${sender.phone_version},
                        }
                    """.trimIndent())
                        // The channel, evaUid and the receive-side key are stored on sender so
                        // later steps can use them; onHandleIgnore reads sender.channel, for
                        // example. The join below uses the send-side key instead.
                        sender.channel = it.channel
                        sender.channelKey = it.receive.agChannelKey
                        sender.evaUid = it.evaUid
                        TalkingLogUpdateHelper.saveItem(it.channel)
                        // sender.uid is a String, and Agora needs an Int. A non-numeric uid makes
                        // toInt throw here, before any join.
                        val agUid = sender.uid.toInt()
                        AgoraManage.instance.initAgoraEngineAndJoinChannel(it.channel, it.send.agChannelKey, agUid,
                                handler = object : IRtcEngineEventHandler() {
                                    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                                        super.onJoinChannelSuccess(channel, uid, elapsed)
                                        ChatLogUtil.log("AudioSenderChatting($agUid): 加入声网频道成功 uid: $uid")
                                        // The invite is sent only once this side is in the room,
                                        // so the receiver is invited to a channel the caller
                                        // already occupies. If sending fails, the call ends with
                                        // ERROR_SEND_SIGNAL_LING.
                                        SignallingManager.getInstance().call(ChannelType.AUDIO, sender, receiver, {
                                            ChatLogUtil.log("AudioSenderChatting($agUid): 发送云信信令邀请 - 成功")
                                            push(sender.type)
                                        }, {
                                            ChatLogUtil.log("AudioSenderChatting($agUid): 发送云信信令邀请 - 失败")
                                            finishChat(ERROR_SEND_SIGNAL_LING, "")
                                        })
                                    }

                                    override fun onUserJoined(uid: Int, elapsed: Int) {
                                        super.onUserJoined(uid, elapsed)
                                        ChatLogUtil.log("AudioSenderChatting($agUid): 有用户加入了声网房间 uid = $uid")
                                        // Only the receiver joining counts as acceptance, and the
                                        // Int uid is compared as text: Agora uid 1001 matches
                                        // receiver.uid "1001". The talking time is cleared before
                                        // the timer starts, so the count begins at this moment.
                                        if (uid.toString() == receiver.uid) {
                                            //对方同意通话
                                            TalkingTimeUtil.clear()
                                            startTimer()
                                            iChatP2PCallback?.onStartChatting()
                                            onStartChat()
                                        }
                                    }

                                    // A remote user leaving only produces a log line; this handler
                                    // does not end the call.
                                    override fun onUserOffline(uid: Int, reason: Int) {
                                        super.onUserOffline(uid, reason)
                                        ChatLogUtil.log("AudioSenderChatting($agUid): 有用户离开了声网房间 uid = $uid")
                                    }

                                    override fun onError(err: Int) {
                                        super.onError(err)
                                        // Every Agora error except code 18 ends the call with
                                        // ERROR_JOIN_AGORA; code 18 is only passed to super.
                                        if (err != 18) {
                                            ChatLogUtil.log("AudioSenderChatting($agUid): 加入声网频道 -- 失败: $err")
                                            finishChat(ERROR_JOIN_AGORA, "")
                                        }
                                    }
                                })
                    }, { code, msg ->
                ChatLogUtil.log("AudioSenderChatting: applyStartCall api 申请 - 失败!!")
                // Maps the backend failure code to a finish reason. For example, 4030003 gives
                // ERROR_USER_IN_QUIET_MODE, and any code not listed gives ERROR_APPLY_START_CALL.
                // A null msg is passed on as "".
                val finishCode= when (code) {
                    ConstantCode.S_BALANCE_NOT_ENOUGH -> {
                        ERROR_USER_INSUFFICIENT_BALANCE
                    }
                    4030003 -> {
                        ERROR_USER_IN_QUIET_MODE
                    }
                    4030008 -> {
                        ERROR_APPLY_START_CALL_SUMMARY
                    }
                    else -> {
                        ERROR_APPLY_START_CALL
                    }
                }
                finishChat(finishCode, msg ?: "")
            })
        }
    }

    /**
     * 被叫正在忙,无法应答
     */
    internal fun onHandleIgnore() {
        ChatLogUtil.log("AudioSenderChatting.onHandleIgnore(): 被叫正在忙,无法应答")
        // Reports the ignore with the channel that initCall stored on sender. The finish with
        // ERROR_RECEIVER_IS_TALKING happens even when the view model is null.
        mChatViewModel?.run { mChattingP2PVM.ignore(otherUid, sender.uid, sender.channel) }
        finishChat(ERROR_RECEIVER_IS_TALKING, "")
    }

    /**
     * Decides whether a request for a caller chat resumes the current call or starts a new one.
     */
    class Builder(private var pLifecycleOwner: LifecycleOwner, private val pChat: Chat) :
            IChat.Builder<AudioSenderChatting, ChatP2POption<IChatP2PCallback>> {
        override fun apply(options: ChatP2POption<IChatP2PCallback>): AudioSenderChatting {
            // Restores only when Chat reports an active call and the held iChat is an
            // AudioSenderChatting. An active iChat of any other type leads to a new instance.
            return if (Chat.isChatting() && pChat.iChat != null && pChat.iChat is AudioSenderChatting) {
                restore(options)
            } else {
                newInstance(options)
            }
        }

        /**
         * 恢复已有的音频通话
         */
        private fun restore(options: ChatP2POption<IChatP2PCallback>): AudioSenderChatting {
            // On restore, only the callback is replaced and the lifecycle observer added. The
            // sender, receiver and callFrom in options are ignored, so the running call keeps its
            // original parties.
            return (pChat.iChat as AudioSenderChatting).apply {
                iChatP2PCallback = options.callback
            }.also {
                //将生命周期绑定到activity生命周期上
                pLifecycleOwner.lifecycle.addObserver(it)
            }
        }

        /**
         * 创建新的主叫实例
         */
        private fun newInstance(options: ChatP2POption<IChatP2PCallback>): AudioSenderChatting {
            // A new instance shares pChat's chatViewModel, and the apply below writes this call's
            // sender, receiver and callFrom into that shared model, which initCall later reads.
            return AudioSenderChatting().apply {
                mChat = pChat
                iChatP2PCallback = options.callback
                //将生命周期绑定到activity生命周期上
                pLifecycleOwner.lifecycle.addObserver(this)
                mChatViewModel = pChat.chatViewModel.apply {
                    sender = options.sender
                    receiver = options.receiver
                    callFrom = options.callFrom
                }
            }
        }
    }

    companion object {
        private const val TAG = "AudioSenderChatting"
    }
}
