/*
 * Runs the calling side of a one-to-one video call. initCall asks the backend for a call secret,
 * saves the channel data on the shared view model, joins the Agora channel with video, and only
 * after that join sends the NIM signalling invitation and a push. NIM signalling events and the UI
 * actions passed to doActionWithParams lead to hang-up, reject, cancel or busy handling, and each
 * of these paths can end the chat. The talk timer starts only once the receiver's uid joins the
 * Agora channel. Builder either reuses the VideoSenderChatting that is already active in Chat or
 * creates a new one bound to a lifecycle.
 */
package com.my.miaoyu.component.utils.profile.video

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.my.base.network.model.CallSecret
import com.my.base.network.response.ResponseCode
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.call.TalkingTimeUtil
import com.my.miaoyu.component.call.manager.AgoraManage
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.call.one2one.common.TalkingLogUpdateHelper
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatP2POption
import com.my.miaoyu.component.utils.chat.ChatViewModel
import com.my.miaoyu.component.utils.chat.ConstantCode
import com.my.miaoyu.component.utils.chat.IChat
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.my.miaoyu.component.utils.profile.ChattingP2PVM
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent
import io.agora.rtc.IRtcEngineEventHandler

class VideoSenderChatting : VideoChatting() {

    companion object {
        private const val TAG = "VideoSenderChatting"
    }

    /**
     * Each event is reposted to mHandler, so handling runs on that handler's thread and not on the
     * SDK callback thread. Event types other than CLOSE, REJECT and CONTROL are dropped.
     */
    override val mSignallingObs: Observer<ChannelCommonEvent> =
        object : Observer<ChannelCommonEvent> {
            override fun onEvent(pEvent: ChannelCommonEvent) {
                mHandler.post {
                    when (pEvent.eventType) {
                        SignallingEventType.CLOSE -> {
                            // A remote CLOSE counts as a hang-up that this side did not start, so
                            // isPositive is false.
                            onHandleHangUp(isSender = true, isPositive = false)
                        }
                        SignallingEventType.REJECT -> {
                            onHandleReject(isSender = true)
                        }
                        SignallingEventType.CONTROL -> {
                            // The cast assumes every CONTROL event arrives as a ControlEvent.
                            val _ControlEvent = pEvent as ControlEvent
                            // Gson parses into an untyped Map, so JSON strings come back as
                            // String. Only an infoId given as the string "1" reaches
                            // onHandleIgnore, and any other CONTROL payload does nothing.
                            val _InfoMap =
                                Gson().fromJson(_ControlEvent.customInfo, Map::class.java)
                            // infoId "1": the callee is busy
                            if (_InfoMap.containsKey("infoId") && _InfoMap["infoId"] as String? == "1") {
                                onHandleIgnore()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    override fun doActionWithParams(
        action: String,
        vararg params: Any?,
        result: (Int, Any?) -> Unit,
    ) {
        // The base class handles the action first, and its result callback is a no-op. This
        // override never invokes the result lambda it receives.
        super.doActionWithParams(action, *params) { _, _ -> }
        ChatLogUtil.log("VideoSenderChatting.doActionWithParams(): $action")
        when (action) {
            "hang_up" -> {
                loggerD("VideoSenderChatting => 收到挂断事件")
                // A local "hang_up" is a hang-up this side started, so isPositive is true. Any
                // action other than "hang_up" or "to_cancel" is handled only by the base class.
                onHandleHangUp(isSender = true, isPositive = true)
            }
            "to_cancel" -> {
                onHandleCancel(isSender = true)
            }
            else -> {
            }
        }
    }

    /**
     * Timeout on this side only logs and shows the no-response toast.
     */
    override fun onHandleTimeout() {
        ChatLogUtil.log("VideoSenderChatting.onHandleTimeout(): 超时被叫未接听")
        showToast(R.string.utils_the_other_no_response)
    }

    override fun initCall() {
        // Nothing is requested when mChatViewModel is null. On success, the receive-side key is
        // saved on sender as channelKey, while the send-side key is the token for this device's
        // Agora join. isFree becomes true only when isFreeNew equals 1. sender.uid must parse as
        // an Int, because toInt throws on non-numeric text.
        mChatViewModel?.let { _ChatViewModel ->
            mChattingP2PVM.applyStartCall(
                type = "chat_video",
                uid = _ChatViewModel.receiver.uid,
                serviceType = _ChatViewModel.sender.service_type,
                orderNo = _ChatViewModel.sender.order_no,
                apply = applyAsync(),
                success = { _CallSecret: CallSecret ->
                    ChatLogUtil.start(
                        _ChatViewModel.receiver.nickname,
                        _ChatViewModel.receiver.uid,
                        _CallSecret.channel
                    )
                    ChatLogUtil.log("VideoSenderChatting.initCallAndTimeout(): 申请声网频道api成功 - 视频")
                    ChatLogUtil.log(
                        """
                        主叫发起通话邀请, 自己的信息如下: {
                            uid:${_ChatViewModel.sender.uid},
                            nickname:${_ChatViewModel.sender.nickname},
                            app_version:${_ChatViewModel.sender.app_version},
                            app_rom:${_ChatViewModel.sender.app_rom},
                            phone_version:${_ChatViewModel.sender.phone_version},
                        }
                    """.trimIndent()
                    )
                    _ChatViewModel.sender.channel = _CallSecret.channel
                    _ChatViewModel.sender.channelKey = _CallSecret.receive.agChannelKey
                    _ChatViewModel.sender.is_free_call_new = _CallSecret.isFreeNew
                    _ChatViewModel.sender.evaUid = _CallSecret.evaUid
                    _ChatViewModel.isFree.value = _CallSecret.isFreeNew == 1
                    TalkingLogUpdateHelper.saveItem(_CallSecret.channel)
                    val _LocalUid = _ChatViewModel.sender.uid.toInt()
                    AgoraManage.instance.initAgoraEngineAndJoinChannel(
                        channel = _CallSecret.channel,
                        token = _CallSecret.send.agChannelKey,
                        uid = _LocalUid,
                        enableVideo = true,
                        container = mContainerLayout,
                        handler = object : IRtcEngineEventHandler() {
                            // The invitation is sent only after this device is in the channel, so
                            // the callee is invited into a room the caller already occupies. If
                            // signalling fails, the chat ends with ERROR_SEND_SIGNAL_LING and no
                            // push is sent.
                            override fun onJoinChannelSuccess(
                                channel: String?,
                                uid: Int,
                                elapsed: Int,
                            ) {
                                super.onJoinChannelSuccess(channel, uid, elapsed)
                                ChatLogUtil.log("VideoSenderChatting($_LocalUid): 加入声网频道成功 uid: $uid")
                                SignallingManager.instance.call(
                                    type = ChannelType.VIDEO,
                                    requestUser = _ChatViewModel.sender,
                                    targetUser = _ChatViewModel.receiver,
                                    onSuccess = {
                                        ChatLogUtil.log("VideoSenderChatting($_LocalUid): 发送云信信令邀请 - 成功")
                                        push("chat_video")
                                    },
                                    onFailed = {
                                        ChatLogUtil.log("VideoSenderChatting($_LocalUid): 发送云信信令邀请 - 失败")
                                        finishChat(ERROR_SEND_SIGNAL_LING, "")
                                    }
                                )
                            }

                            override fun onUserJoined(uid: Int, elapsed: Int) {
                                super.onUserJoined(uid, elapsed)
                                ChatLogUtil.log("VideoSenderChatting($_LocalUid): 有用户加入了声网房间 uid = $uid")
                                // Agora gives an Int uid, which is compared as text with
                                // receiver.uid. A receiver uid of "1024" matches a join by 1024,
                                // and any other joiner is only logged.
                                if (uid.toString() == _ChatViewModel.receiver.uid) {
                                    // The stored talking time is cleared before startTimer, so the
                                    // new call's duration does not carry over from an earlier
                                    // call.
                                    TalkingTimeUtil.clear()
                                    startTimer()
                                    iChatP2PCallback?.onStartChatting()
                                }
                            }

                            override fun onFirstRemoteVideoDecoded(
                                uid: Int,
                                width: Int,
                                height: Int,
                                elapsed: Int,
                            ) {
                                super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
                                ChatLogUtil.log("VideoSenderChatting($_LocalUid): 已完成远端视频首帧解码回调")
                            }

                            // A remote user leaving Agora is only logged, and hang-up is driven by
                            // signalling CLOSE or local actions.
                            override fun onUserOffline(uid: Int, reason: Int) {
                                super.onUserOffline(uid, reason)
                                ChatLogUtil.log("VideoSenderChatting($_LocalUid): 有用户离开了声网房间 uid = $uid")
                            }

                            override fun onError(err: Int) {
                                super.onError(err)
                                // Error code 18 is passed over without logging, and every other
                                // code ends the chat as ERROR_JOIN_AGORA.
                                if (err != 18) {
                                    ChatLogUtil.log("VideoSenderChatting($_LocalUid): 加入声网频道 -- 失败: $err")
                                    finishChat(ERROR_JOIN_AGORA, "")
                                }
                            }
                        }
                    )
                },
                failed = { code: Int, message: String? ->
                    ChatLogUtil.log("VideoSenderChatting: applyStartCall api 申请 - 失败!!")
                    val _StateCode = when (code) {
                        // Backend failure codes map to finish states. For example, code 4030003
                        // gives ERROR_USER_IN_QUIET_MODE, and a code not listed gives
                        // ERROR_APPLY_START_CALL. A null message is passed on as an empty string.
                        ConstantCode.S_BALANCE_NOT_ENOUGH -> {
                            ERROR_USER_INSUFFICIENT_BALANCE
                        }
                        4030003 -> {
                            ERROR_USER_IN_QUIET_MODE
                        }
                        4030008 -> {
                            ERROR_APPLY_START_CALL_SUMMARY
                        }
                        ResponseCode.BIND_PHONE_TIP -> {
                            SHOW_BIND_PHONE_TYP
                        }
                        else -> {
                            ERROR_APPLY_START_CALL
                        }
                    }
                    finishChat(_StateCode, message ?: "")
                }
            )
        }
    }

    /**
     * The busy state is reported to the backend only when a view model exists, using the other
     * user's uid, the caller's uid and the stored channel. The chat then ends with
     * ERROR_RECEIVER_IS_TALKING either way.
     */
    fun onHandleIgnore() {
        ChatLogUtil.log("VideoSenderChatting.onHandleIgnore(): 被叫正在忙,无法应答")
        mChatViewModel?.let { _ChatViewModel ->
            mChattingP2PVM.ignore(
                _ChatViewModel.otherUid,
                _ChatViewModel.sender.uid,
                _ChatViewModel.sender.channel
            )
        }
        finishChat(ERROR_RECEIVER_IS_TALKING, "")
    }

    /**
     * Builder binds a caller instance to the given lifecycle and Chat, so the instance receives
     * lifecycle events from that owner.
     */
    class Builder(private var pLifecycleOwner: LifecycleOwner, private val pChat: Chat) :
        IChat.Builder<VideoSenderChatting, ChatP2POption<IChatP2PCallback>> {
        override fun apply(options: ChatP2POption<IChatP2PCallback>): VideoSenderChatting {
            // An instance is reused only while Chat reports an active chat and pChat.iChat is a
            // VideoSenderChatting. If an audio chat is active or nothing is chatting, a fresh
            // instance is built instead.
            return if (!Chat.isChatting() || pChat.iChat == null || pChat.iChat !is VideoSenderChatting) {
                newInstance(options)
            } else {
                restore(options)
            }
        }

        /**
         * Restoring keeps the existing mChat and view model, and replaces only the callback with
         * the new screen's callback. The instance is then added as an observer of the new
         * lifecycle owner.
         */
        private fun restore(pOption: ChatP2POption<IChatP2PCallback>): VideoSenderChatting {
            val _Instance = (pChat.iChat as VideoSenderChatting)
            _Instance.iChatP2PCallback = pOption.callback
            pLifecycleOwner.lifecycle.addObserver(_Instance)
            return _Instance
        }

        /**
         * The callback, lifecycle observer and mChat are set before the view model is assigned,
         * and initCall later reads that view model for sender and receiver data.
         */
        private fun newInstance(pOption: ChatP2POption<IChatP2PCallback>): VideoSenderChatting {
            val _Instance = VideoSenderChatting()
            _Instance.mChat = pChat
            _Instance.iChatP2PCallback = pOption.callback
            pLifecycleOwner.lifecycle.addObserver(_Instance)

            // apply changes pChat's chatViewModel in place, so every holder of that view model
            // sees the new sender and receiver.
            _Instance.mChatViewModel = pChat.chatViewModel.apply {
                sender = pOption.sender
                receiver = pOption.receiver
            }

            return _Instance
        }
    }

}
