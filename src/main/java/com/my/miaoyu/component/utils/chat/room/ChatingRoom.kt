/*
 * Runs one voice chat room session: it joins the room through chatRoomInfoVM, opens an RtcEngine
 * audio channel, and pushes room, seat, queue, switch, rank and unread data into a ChatViewModel
 * that the screens observe. UI requests arrive as string keys in doActionWithParams, and each key
 * maps to a private helper that answers through result(code, value). Server pushes come in two
 * ways: from NimChatObs in registerObs, and as NIM chat room messages in registerSaveHistoryObs.
 * LiveData observers added in registerMicObs turn seat and mute state into the engine's client
 * role and recording volume. Lifecycle events feed lifeCycleSubject, which applyAsync uses to bind
 * requests to ON_DESTROY. leave() tears all of this down and nulls chatViewModel, chat and
 * callback.
 */
package com.my.miaoyu.component.utils.chat.room

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.my.base.network.exception.RxError
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomSeat
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.network.model.FirstRechargeSwitch
import com.my.base.network.model.MusicResp
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.model.convertToChatRoomSeat
import com.my.base.util.RoleManager
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.ChatRoomAct
import com.my.miaoyu.component.activity.chatroom2.MesDialogAct
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatRoomOption
import com.my.miaoyu.component.utils.chat.ChatViewModel
import com.my.miaoyu.component.utils.chat.ConstantCode
import com.my.miaoyu.component.utils.chat.IChat
import com.my.miaoyu.component.utils.chat.IChatRoomCallback
import com.my.miaoyu.component.utils.chat.NimRoomHelper
import com.my.miaoyu.component.utils.chat.exception.ChatOptionThrowable
import com.netease.nim.uikit.miaoyu.ChatRoomMsgHelper
import com.netease.nim.uikit.miaoyu.NimMsgRoomCache
import com.netease.nim.uikit.miaoyu.attachment.RoomConfigChangedAttachment
import com.netease.nim.uikit.miaoyu.attachment.SwitchAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.MsgService
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements IChat for a single room and also observes its owner's lifecycle. While a chat is
 * ongoing, Builder can attach the same instance to a new LifecycleOwner, so one object can outlive
 * several screens.
 */
class ChatingRoom : IChat, LifecycleObserver{


    /**
     * Owning Chat. leave() calls onEndChat on it and then clears it.
     */
    var chat: Chat? = null
    /**
     * Shared room state, set by Builder. leave() sets it to null, after which every
     * chatViewModel?. access in this class does nothing.
     */
    var chatViewModel: ChatViewModel? = null
    var callback: IChatRoomCallback? = null //房间回调
    /**
     * Delayed first-recharge job started by showFirstRechargeDfDelay. Only the latest one is kept,
     * and onDestroy cancels it.
     */
    var job: Job? = null
    /**
     * Subscription to NimChatObs. registerObs replaces it, so at most one subscription is held at
     * a time.
     */
    private var dispose: Disposable? = null
    /**
     * Stays null until joinAgoraChannel creates it. While it is non-null, joinAgoraChannel does
     * nothing.
     */
    internal var mRtcEngine: RtcEngine? = null
    /**
     * Stops retryEnter from starting a second re-join while one is in flight. Both result
     * callbacks of the re-join reset it.
     */
    internal var retrying: Boolean = false
    /**
     * Registered on isMeBanSpeak in registerMicObs. It combines the new ban value with the current
     * enableMyVoice, and a null value counts as false (not banned).
     */
    private val roomVoiceObs = ChatingRoomSamAndroidxLifecycleObserverClosure0<Boolean?> { b ->
        loggerD("roomVoiceObs", "1 ${b}")
        refreshVoiceStatus(b ?: false, chatViewModel?.enableMyVoice?.value ?: false)
    }

    /**
     * Registered on enableMyVoice in registerMicObs. A null value counts as voice off.
     */
    private val myVoiceObs = ChatingRoomSamAndroidxLifecycleObserverClosure0<Boolean?> { b ->
        loggerD("roomVoiceObs", "2 ${b}")
        refreshVoiceStatus(chatViewModel?.enableRoomVoice?.value ?: false, b ?: false)
    }

    /**
     * Registered on isInSeat. true maps to broadcaster and false or null to audience, and
     * setClientRole is called only when the result differs from currClientRole. Only an explicit
     * false also switches my voice off, and that in turn fires myVoiceObs.
     */
    private val inInSeatObs = ChatingRoomSamAndroidxLifecycleObserverClosure0<Boolean?> { b ->
        val currentClientRole = if(b == true){
            Constants.CLIENT_ROLE_BROADCASTER
        }else{
            Constants.CLIENT_ROLE_AUDIENCE
        }
        if(currentClientRole != chatViewModel?.currClientRole){
            mRtcEngine?.setClientRole(currentClientRole)
        }
        if(b == false){
            chatViewModel?.enableMyVoice?.value = false
        }
    }
    /**
     * Event handler passed to RtcEngine.create in initializeAgoraEngine. It is built with a
     * reference to this room.
     */
    private val rtcHandler: ChatingRoomRtcHandlerClosure = ChatingRoomRtcHandlerClosure(this)
    /**
     * Created on first access. Every server request in this class goes through it.
     */
    internal val chatRoomInfoVM: ChatRoomInfoVM by lazy(ChatingRoomChatRoomInfoVMClosure2)
    /**
     * Makes registerSaveHistoryObs idempotent, so the message observer is never added or removed
     * twice in a row.
     */
    private var isRegisterSaveHistory: Boolean = false

    /**
     * A BehaviorSubject, so a new subscriber first receives the latest lifecycle event. onEvent
     * feeds it, and the binding built in bindLifeCycle is constructed from this instance.
     */
    internal var lifeCycleSubject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()


    /**
     * The message cache observer is always registered. Only when no chat is active does it join
     * the room and register the push and mic observers. For an instance that Builder reused during
     * an active chat, the callback is told "entered" at once, without a new join.
     */
    override fun startChat() {
        registerSaveHistoryObs(true)
        loggerD(TAG, "startChat => [isChatting:${Chat.isChatting()}]")
        if (!Chat.isChatting()) {
            join()
            registerObs()
            registerMicObs(true)
        } else {
            callback?.enterRoomSuccess()
        }

    }

    /**
     * Turns the NIM total unread count into badge text. Zero or a negative count gives an empty
     * string, 1..999 gives the digits (42 gives "42"), and anything above gives "999+" (for
     * example 1000).
     */
    private fun updateUnreadNum(){
        val service = NIMClient.getService(MsgService::class.java)
        val totalUnreadCount = service.getTotalUnreadCount()
        val number = if((Int.MIN_VALUE..0).contains(totalUnreadCount)){
            ""
        }else if((1..999).contains(totalUnreadCount)){
            "${totalUnreadCount}"
        }else{
            "999+"
        }
        chatViewModel?.messageCountObs?.value = number
    }

    /**
     * Auction rooms first ask the server whether leaving is allowed; every other type leaves at
     * once. If the server allows it, leave() runs. On refusal, someone who is not the compere (by
     * flag or by uid) and has an error code other than -1 gets MesDialogAct. Everyone else sees a
     * toast with the error message. A null roomId is sent as an empty string.
     */
    override fun leaveChat() {
        loggerD("chatingroomleave", "1")
        if(chatViewModel?.type == "auction"){
            chatRoomInfoVM.canbeLeaveAuctionRoom(chatViewModel?.roomId ?: "", {
                loggerD("chatingroomleave", "2")
                leave()
            }, {
                loggerD("chatingroomleave", "3")
                val isMeCompere = chatViewModel?.isMeCompere?.value
                val compereUid = chatViewModel?.auctionUser?.value?.uid
                val meUid = LoginContext.instance.getUser()?.uid

                // Traced cases: an audience member refused with code 5 gets the dialog; the
                // compere refused with code 5 gets a toast; anyone refused with code -1 gets a
                // toast.
                if(!(isMeCompere == true || compereUid == meUid) && it.code != -1){
                    loggerD("chatingroomleave", "5")
                    MesDialogAct.launch()
                }else{
                    loggerD("chatingroomleave", "4")
                    showToast(it.message)
                }
            })
        }else{
            leave()
        }
    }

    /**
     * Leaves this room and, in the auction path, opens the room given by roomId. With force set,
     * or in a non-auction room, it only leaves and starts no new screen. On a refusal, the target
     * roomId and type are handed to MesDialogAct.
     */
    override fun leaveChatRestartOther(roomId: String, type: String,  force: Boolean){
        if(force){
            leave()
            return
        }
        if(chatViewModel?.type == "auction"){
            chatRoomInfoVM.canbeLeaveAuctionRoom(chatViewModel?.roomId ?: "", {
                leave()
                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required by
                // Android. The target room id travels in the "roomid" extra.
                val intent = Intent(AppApplication.context.applicationContext, ChatRoomAct::class.java).apply {
                    putExtra("roomid", roomId)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                AppApplication.context.applicationContext.startActivity(intent)
            }, {
                val isMeCompere = chatViewModel?.isMeCompere?.value
                val compereUid = chatViewModel?.auctionUser?.value?.uid
                val meUid = LoginContext.instance.getUser()?.uid

                if(!(isMeCompere == true || compereUid == meUid) && it.code != -1){
                    MesDialogAct.launch(roomId, type)
                }else{
                    showToast(it.message)
                }
            })
        }else{
            leave()
        }
    }

    /**
     * Teardown order matters. The unregister calls and callback?.leaveChat() must run while
     * chatViewModel and callback are still set, because both are nulled further down.
     */
    private fun leave() {
        // Read first because chatViewModel is set to null later in this method.
        val nimRoomId = chatViewModel?.nimRoomId
        mRtcEngine?.stopAudioMixing()
        registerSaveHistoryObs(false)
        registerObs(false)
        // Must run before chatViewModel is nulled. Otherwise the removeObserver calls are skipped
        // and the observeForever observers stay attached.
        registerMicObs(false)
        callback?.leaveChat()
        // The server leave and the NIM logout happen only when nimRoomId is known, which
        // refreshRoomInfo(room) sets. The server leave also needs roomId.
        nimRoomId?.let {
            chatViewModel?.roomId?.let {
                chatRoomInfoVM.leaveRoom(it)
            }
            NimRoomHelper.logoutChatRoom(it)
        }
        chatViewModel = null
        // Static teardown of the engine. The field is then cleared so that a later
        // joinAgoraChannel creates a new engine.
        RtcEngine.destroy()
        mRtcEngine = null
        chat?.onEndChat()
        chat = null
        callback = null
    }


    /**
     * Same as doActionWithParams with no params.
     */
    override fun doAction(action: String, result: (Int, Any?) -> Unit) {
        doActionWithParams(action, result = result)
    }

    /**
     * Dispatches a UI action by name. Unknown names do nothing. Several branches never call
     * result: refreshMesCount, refreshQueueCount, retryJoinRoom, saveMusicVolume, refreshRoomInfo,
     * downFromSeat or changeSeat with no params, and setMusicVolume with a wrong param. Callers
     * must not wait on result for these.
     */
    override fun doActionWithParams(action: String, vararg params: Any?, result: (Int, Any?) -> Unit) {
        when (action) {
            "addToQueue" -> {
                loggerD(TAG, "add to queue ${params}")
                // The seat number must be an Int in params[0]. A missing or non-Int value reports
                // -1 with a params-error RxError.
                if (params.isNotEmpty()) {
                    if(params[0] is Int){
                        addToQueue((params[0] as Int),
                            ChatingRoomDoActionWithParamsClosure(result),
                            ChatingRoomDoActionWithParamsClosure2(result)
                        )
                    }else{
                        result(-1, RxError(-1, getStrFromRes(R.string.utils_params_error)))
                    }
                }else{
                    result(-1, RxError(-1, getStrFromRes(R.string.utils_params_error)))
                }
            }
            "removeFromQueue" -> {
                removeFromQueue(ChatingRoomDoActionWithParamsClosure3(result),
                    ChatingRoomDoActionWithParamsClosure4(result)
                )
            }
            "downFromSeat" -> {
                if (params.isNotEmpty()) {
                    val uid = params[0].toString()
                    // A blank uid is passed on as null.
                    downFromSeat(
                        if(uid.isBlank()) null else uid,
                        ChatingRoomDoActionWithParamsClosure5(result),
                        ChatingRoomDoActionWithParamsClosure6(result)
                    )
                }
            }
            "refreshMesCount" -> {
                updateUnreadNum()
            }
            "refreshQueueCount" -> {
                refreshQueue()
            }
            "retryJoinRoom" -> {
                retryEnter()
            }
            "saveMusicVolume" -> {
                // Only stores the value in chatRoomInfoVM. It does not change the engine and does
                // not call result.
                if (params.size == 1 && params[0] is Int) {
                    loggerD(TAG, "save volume ${params[0] as Int}")
                    chatRoomInfoVM.playMusicVolume = params[0] as Int
                }
            }
            "setMusicVolume" -> {
                if (params.size == 1 && params[0] is Int) {
                    // With no engine the code is null, so the -1 branch runs. Both branches report
                    // the stored volume, not the requested one: with 50 stored, a successful set
                    // to 80 reports (0, 50).
                    val code =  mRtcEngine?.adjustAudioMixingVolume(params[0] as Int)
                    loggerD(TAG, "set music volume ${params[0] as Int}")
                    if (code == 0) {
                        result(0, chatRoomInfoVM.playMusicVolume)
                    }else{
                        result(-1, chatRoomInfoVM.playMusicVolume)
                    }
                }
            }
            "getMusicVolume" -> {
                result(0, chatRoomInfoVM.playMusicVolume)
            }
            "upToCompereSeat" -> {
                upToCompereSeat(ChatingRoomDoActionWithParamsClosure7(result),
                    ChatingRoomDoActionWithParamsClosure8(result)
                )
            }
            "changeSeat" -> {
                if (params.isNotEmpty()) {
                    changeSeat(params[0].toString(),
                        ChatingRoomDoActionWithParamsClosure9(result),
                        ChatingRoomDoActionWithParamsClosure10(result)
                    )
                }
            }
            "loadMusic" -> {
                // A single param equal to true, or any param count other than one, means
                // refresh=true. A single param with any other value means refresh=false.
                if (params.size == 1) {
                    if(params[0] == true){
                        loadMusic(true, ChatingRoomDoActionWithParamsClosure11(result),
                            ChatingRoomDoActionWithParamsClosure12(result))
                    }else{
                        loadMusic(false,
                            ChatingRoomDoActionWithParamsClosure13(result),
                            ChatingRoomDoActionWithParamsClosure14(result)
                        )
                    }
                }else{
                    loadMusic(true, ChatingRoomDoActionWithParamsClosure15(result),
                        ChatingRoomDoActionWithParamsClosure16(result))
                }
            }
            "refreshRoomInfo" -> {
                refreshRoomInfo()
            }
        }
    }

    /**
     * Any earlier subscription is always disposed first, so calling with register=false only
     * unsubscribes. Events are dropped under backpressure and handled on the main thread, where
     * LiveData.value may be set. Codes without a branch below are ignored.
     */
    private fun registerObs(register:Boolean = true) {
        dispose?.dispose()
        if(register){
            dispose = NimChatObs.instance
                .tFlowable()
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    loggerD(TAG, "NimChatObs => [it:$it]")
                    when (it.code) {
                        2 -> {
                            if (it.data is ChatRoomSeatResp) refreshSeat(it.data as ChatRoomSeatResp)
                        }
                        8 -> {
                            val data: SwitchAttachment.SwitchAttachmentModel? =
                                it.data as? SwitchAttachment.SwitchAttachmentModel
                            if (data != null) {
                                refreshSwitch(mutableListOf(data.convertToSwitch()))
                            }
                        }
                        4 -> {
                            // Rank info is reloaded only when the entry at key 2 (or a default
                            // RoomWealthListModel if that key is absent) has uid 0. A null
                            // rankInfo compares null with 0, which is false, so nothing is
                            // reloaded.
                            if(chatViewModel?.rankInfo?.value?.getOrElse(2) { RoomWealthListModel() }?.uid == 0) {
                                chatViewModel?.roomId?.let {
                                    refreshRankInfo(it)
                                }
                            }
                        }
                        1 -> {
                            refreshQueue()
                        }
                        11 -> {
                            if (it.data != null) {
                                // Merges the incoming map into a copy of the current switches,
                                // then assigns a new map so observers fire. Only BaseActiveSwitch
                                // values are kept, and a null key becomes "". Example: current
                                // {a}, incoming {b: switch, c: "x"}, result {a, b}.
                                val newSwitch = mutableMapOf<String, BaseActiveSwitch>()
                                chatViewModel?.activeSwitch?.value?.let {
                                    newSwitch.putAll(it)
                                }
                                val data = it.data
                                if(data is MutableMap<*, *>){
                                    data.forEach {
                                        val switch = it.value
                                        if (switch is BaseActiveSwitch) {
                                            newSwitch[it.key?.toString() ?: ""] = switch
                                        }
                                    }
                                }
                                newSwitch.forEach {
                                    loggerD("CHAT_ACTIVE_SWITCH", "s:${it.key} ${it.value.isOpen}")
                                }
                                chatViewModel?.activeSwitch?.value = newSwitch
                            }
                        }
                        6 -> {
                            if (it.data is ChatRoomInfo) {
                                chatViewModel?.roomName?.value = (it.data as ChatRoomInfo).name
                                chatViewModel?.notice?.value = (it.data as ChatRoomInfo).announcement
                            }
                        }
                        7 -> {
                            if (it.data is String) {
                                chatViewModel?.roomBg?.value = (it.data as String)
                            }
                        }
                        18 -> {
                            if(it.data is ChatRoomSeatResp) refreshSeat(it.data as ChatRoomSeatResp)
                        }
                        14 -> {
                            // Falls back to 0 when the view model, auction user, auction or order
                            // id is missing.
                            chatViewModel?.orderno = chatViewModel?.let {
                                it.auctionUser?.value?.auction?.order_id?.toInt() ?: 0
                            } ?: 0
                        }
                        20 -> {
                            (it.data as? RoomConfigChangedAttachment)?.let {
                                // Only applied when the payload is a RoomConfigChangedAttachment
                                // and config is non-null.
                                chatViewModel?.config?.sendMsgInterval = it.interval
                                chatViewModel?.config?.sendRepeatInterval = it.repeatInterval
                            }
                        }
                        19 -> {
                            // Caches every ChatRoomSeat value in the map into userinfos, then
                            // rebinds the displayed seats to the cached profiles.
                            if(it.data is MutableMap<*,*>){
                                for (i in (it.data as MutableMap<*, *>)){
                                    val v = i.value
                                    if(v is ChatRoomSeat){
                                        saveUserInfo(v)
                                    }
                                }
                                matchUser()
                            }
                        }

                    }
                }.doOnError(ChatingRoomRegisterObsClosure2)
                .subscribe()
        }
    }


    /**
     * observeForever is not bound to any lifecycle, so leave() must call this with false to detach
     * the three observers.
     */
    private fun registerMicObs(register: Boolean) {
        if(register){
            chatViewModel?.isMeBanSpeak?.observeForever(roomVoiceObs)
            chatViewModel?.enableMyVoice?.observeForever(myVoiceObs)
            chatViewModel?.isInSeat?.observeForever(inInSeatObs)
        }else{
            chatViewModel?.isMeBanSpeak?.removeObserver(roomVoiceObs)
            chatViewModel?.enableMyVoice?.removeObserver(myVoiceObs)
            chatViewModel?.isInSeat?.removeObserver(inInSeatObs)
        }
    }

    private fun refreshVoiceStatus(isMeBanSpeak: Boolean, myVoiceEnable: Boolean) {
        if (!isMeBanSpeak && myVoiceEnable) {
            loggerD(TAG, "打开我的麦克风")
            mRtcEngine?.adjustRecordingSignalVolume(200)

        } else {
            loggerD(TAG, "关闭我的麦克风")
            mRtcEngine?.adjustRecordingSignalVolume(0)

        }
    }

    /**
     * Posts the queue size, resets my position to -1, then posts a 1-based position if an entry
     * key equals my uid. Entries [u1, me, u3] give queueCount 3 and myQueueCount 2. Because
     * postValue is used, only the last of the back-to-back posts reaches observers.
     */
    private fun refreshQueue() {
        loggerD(TAG, "start refreshQueue")
        NimRoomHelper.getQueue(chatViewModel?.nimRoomId) { entries ->
            loggerD(TAG, "complete refreshQueue ${chatViewModel?.nimRoomId} ${entries.size}")
            chatViewModel?.queueCount?.postValue(entries.size)
            chatViewModel?.myQueueCount?.postValue(-1)
            entries.forEachIndexed { index, it ->
                val meUID = (LoginContext.instance.getUser()?.uid ?: "")
                loggerD(
                    TAG,
                    "complete refreshQueue ${it.key}  ${it.value} uid: ${meUID}"
                )

                if (it.key == meUID) {
                    chatViewModel?.myQueueCount?.postValue(index + 1)
                }
            }
        }
    }

    /**
     * Returns true only for S_OFF_LINE, after starting a re-join. Callers pass the error to their
     * own failure handler only when this returns false.
     */
    private fun handlerError(rxError: RxError): Boolean {
        when (rxError.code) {
            ConstantCode.S_OFF_LINE -> {
                retryEnter()
                return true
            }
        }
        return false
    }

    private fun retryEnter() {
        if (retrying) {
            return
        }
        retrying = true
        callback?.retry(0)
        chatViewModel?.roomId?.let {
            chatRoomInfoVM.joinRoom(
                it,
                chatViewModel?.pwd,
                applyAsync(),
                {
                        retrying = false
                        callback?.retry(1)
                    },
                {
                        retrying = false
                        if (it.code == ConstantCode.S_IN_BLACK_LIST) {
                            callback?.retry(1)
                            NimChatObs.instance.post(
                                NimChatObsModel(
                                    9,
                                    LoginContext.instance.getUser()?.uid ?: ""
                                )
                            )
                        } else if (it.code == ConstantCode.S_LOCK_ROOM) {
                            callback?.retry(3)
                        } else if (it.code == ConstantCode.S_PWD_ERROR) {
                            callback?.retry(3)
                        } else {
                            callback?.retry(2)
                        }
                    })
        }
    }

    /**
     * Does nothing when roomId is null, and the callback is then never told. A failure reports the
     * server code and message to enterRoomFailed. Success is handled by the closure built from
     * roomId and this room.
     */
    private fun join() {
        chatViewModel?.roomId?.let {
            chatRoomInfoVM.joinRoom(
                it,
                chatViewModel?.pwd,
                applyAsync(),
                ChatingRoomJoinInlinedRunLambda1(it, this),
                {
                callback?.enterRoomFailed(it.code, it.message)
                loggerD(TAG, "enter room error ${it.message} ${it.code}")
                })
        }
    }

    /**
     * Returns without calling success or failed while nimRoomId is unset, that is, before room
     * info has loaded.
     */
    private fun upToCompereSeat(success: () -> Unit, failed: (RxError) -> Unit) {
        if (chatViewModel?.nimRoomId == null) {
            return
        }
        chatRoomInfoVM.upToCompereSeat(
            chatViewModel?.roomId ?: "",
            applyAsync(),
            ChatingRoomUpToCompereSeatClosure(success),
            ChatingRoomUpToCompereSeatClosure2(failed)
        )
    }

    /**
     * Returns silently while nimRoomId is unset. The failure handler receives no error details.
     */
    private fun changeSeat(seatNo: String, success: () -> Unit, failed: () -> Unit) {
        if (chatViewModel?.nimRoomId == null) {
            return
        }

        chatRoomInfoVM.changeSeat(
            chatViewModel?.roomId ?: "",
            seatNo,
            applyAsync(),
            ChatingRoomChangeSeatClosure(success),
            ChatingRoomChangeSeatClosure2(failed)
        )
    }

    /**
     * Returns silently while nimRoomId is unset. Offline errors trigger a re-join and are not
     * passed to failed.
     */
    private fun addToQueue(seatNo: Int, success: () -> Unit, failed: (RxError) -> Unit) {
        if (chatViewModel?.nimRoomId == null) {
            loggerD(TAG, "addToQueue nimRoomId is null")
            return
        }
        loggerD(TAG, "addToQueue nimRoomId is not null ${lifeCycleSubject.value}")
        chatRoomInfoVM.addToQueue(
            chatViewModel?.roomId ?: "",
            seatNo,
            applyAsync(),
            ChatingRoomAddToQueueClosure(success),
            {
                    if(!handlerError(it)){
                        failed(it)
                    }
                })
    }

    /**
     * Has no nimRoomId check. Offline errors are consumed by handlerError, and failed() receives
     * no error.
     */
    private fun removeFromQueue(success: () -> Unit, failed: () -> Unit) {
        chatRoomInfoVM.removeFromQueue(
            chatViewModel?.roomId ?: "",
            ChatingRoomRemoveFromQueueClosure(success),
            {
                if(!handlerError(it))
                    failed()
            })
    }


    /**
     * A null uid is sent as is to chatRoomInfoVM. Offline errors are consumed and every other
     * error goes to failed.
     */
    private fun downFromSeat(uid: String? = null, success: () -> Unit, failed: (RxError) -> Unit) {
        chatRoomInfoVM.downFromSeat(chatViewModel?.roomId ?: "", uid, ChatingRoomDownFromSeatClosure(success), {
            if(!handlerError(it)){
                failed(it)
            }
        })
    }

    /**
     * Fires the room info, seats, rank, active status and unread requests without waiting between
     * them, so they can complete in any order. For seats, profiles are cached before refreshSeat
     * so that its matchUser step can find them.
     */
    private fun refreshRoomInfo() {
        chatViewModel?.let {
            val roomId = it.roomId
            roomId?.let {
                chatRoomInfoVM.getRoomInfo(it, applyAsync(),{
                    refreshRoomInfo(it)
                },{
                    handlerError(it)
                })
                chatRoomInfoVM.getSeatsInfo(it, applyAsync(), {
                            saveUserInfos(it)
                            refreshSeat(it)
                        },{
                        handlerError(it)
                    })
                refreshRankInfo(it)
                refreshActiveStatus()
                updateUnreadNum()
            }

        }
    }

    /**
     * Writes the result to Chat.viewModel rather than to chatViewModel. Only when fistrLoad is
     * true does a FirstRechargeSwitch under "first_recharge" schedule the delayed dialog.
     */
    internal fun refreshActiveStatus(fistrLoad: Boolean = false) {
        chatRoomInfoVM.getActiveStatus(null, applyAsync(), {
            Chat.viewModel.activeSwitch.value = it
            if(fistrLoad) {
                val s = it.get("first_recharge")
                if (s is FirstRechargeSwitch) {
                    showFirstRechargeDfDelay(s.countDown, s)
                }
            }
        },{
            handlerError(it)
        })
        chatRoomInfoVM.getShowActive("show", applyAsync(), ChatingRoomRefreshActiveStatusClosure3,  {
            handlerError(it)
        })
    }

    /**
     * A negative countDown schedules nothing. GlobalScope is not tied to any lifecycle, so
     * cancelling job in onDestroy is what stops it.
     */
    private fun showFirstRechargeDfDelay(countDown: Int, firstReCharge: FirstRechargeSwitch) {
        if (countDown >= 0) {
            job = GlobalScope.launch(block = ChatingRoomShowFirstRechargeDfDelayClosure(countDown, firstReCharge))
        }
    }

    /**
     * Always stores exactly keys 0, 1 and 2, and fills missing positions with a default
     * RoomWealthListModel. A one-item list gives a real entry at 0 and defaults at 1 and 2. Items
     * past the third are dropped.
     */
    internal fun refreshRankInfo(roomId: String) {
        chatRoomInfoVM.getRankInfo(roomId, applyAsync(),{
            chatViewModel?.rankInfo?.value = mutableMapOf(0 to (if (it.lastIndex >= 0) it[0] else RoomWealthListModel()),
                1 to (if (1 <= it.lastIndex) it[1] else RoomWealthListModel()),
                2 to (if (2 <= it.lastIndex) it[2] else RoomWealthListModel()))
        },{
                handlerError(it)
            })
    }

    /**
     * A null room is ignored. Setting nimRoomId here is what enables the seat and queue actions
     * that check it.
     */
    internal fun refreshRoomInfo(room: ChatRoom?) {
        room?.let {
            chatViewModel?.orderno = room.auction?.id ?: 0
            chatViewModel?.isCuteNumber?.value = room.isCuteNumber
            chatViewModel?.nimRoomId = room.nimRoomId
            chatViewModel?.avatar?.value = room.coverUrl
            chatViewModel?.roomName?.value = room.name
            chatViewModel?.roomBg?.value = room.bgUrl
            chatViewModel?.owner?.value = room.user?.let {
                it.convertToChatRoomSeat()
            }
            chatViewModel?.notice?.value = room.detail?.notice
            chatViewModel?.isLockRoom?.value = room.detail?.isLock == 1
            // Also true for room admins. When no user is logged in, the owner uid is compared with
            // "".
            chatViewModel?.isMeOwner?.value =
                (room.user?.uid == (LoginContext.instance.getUser()?.uid ?: "") || (RoleManager.isMeRoomAdmin()))
            chatViewModel?.systemNotice?.value = room.systemNotice
            chatViewModel?.share = room.share
            chatViewModel?.config = room.config
            refreshSwitch(room.switch)

        }
    }

    /**
     * Caches the compere and every anchor in userinfos, keyed by uid. Nothing here removes
     * entries.
     */
    internal fun saveUserInfos(seats: ChatRoomSeatResp?) {
        seats?.compere?.let {
            saveUserInfo(it)
        }
        seats?.anchors?.forEach {
            saveUserInfo(it.value)
        }
    }

    private fun saveUserInfo(seat: ChatRoomSeat) {
        chatViewModel?.userinfos?.put(seat.uid, seat)
    }


    /**
     * Rebinds the compere, auction user and max-price user to their cached profiles. If anchors is
     * null, it returns early and only those three are updated. Otherwise anchors are rebound on a
     * copy, which is then assigned so observers fire.
     */
    private fun matchUser() {
        chatViewModel?.compere?.value = matchUser(chatViewModel?.compere?.value)
        chatViewModel?.auctionUser?.value = matchUser(chatViewModel?.auctionUser?.value)
        chatViewModel?.maxPriceUser?.value = matchUser(chatViewModel?.maxPriceUser?.value)
        chatViewModel?.let {
            val newAnchors = mutableMapOf<Int, ChatRoomSeat>()
            if(it.anchors?.value == null) return
            newAnchors.putAll(it.anchors?.value!!)
            newAnchors.forEach { (k, v) ->
                newAnchors[k] = matchUser(v) ?: ChatRoomSeat()
            }
            it.anchors?.value = newAnchors
        }
    }

    /**
     * A null seat, or one with a blank uid, is returned unchanged. When a cached profile exists,
     * the live seat fields from the incoming seat are copied onto that cached object, which is
     * then returned. The cached object is changed in place and stays in userinfos.
     */
    private fun matchUser(seat: ChatRoomSeat?): ChatRoomSeat? {
        if (seat == null || seat.uid.isNullOrBlank()) {
            return seat
        }
        val new = chatViewModel?.userinfos?.get(seat.uid)
        if(new != null){
            new.constStr = seat.constStr //财富值
            new.income = seat.income //收入
            new.incomeStr = seat.incomeStr //收入
            new.mic = seat.mic //是否开启麦克风
            new.seatBan = seat.seatBan //是否禁麦
        }
        return new ?: seat
    }


    internal fun refreshSeat(seats: ChatRoomSeatResp?) {
        seats?.let { seatResp ->
            chatViewModel?.compere?.value = seatResp.compere
            if (chatViewModel?.isMeCompere != null) {
                chatViewModel?.isMeCompere?.value =
                    seatResp.compere?.uid == (LoginContext.instance.getUser()?.uid ?: "")
            }

            if(chatViewModel?.isMeCompere?.value == false){
                mRtcEngine?.stopAudioMixing()
            }
            chatViewModel?.anchors?.value = seatResp.anchors

            if(chatViewModel?.type == "auction"){
                chatViewModel?.auctionUser?.value = seatResp.anchors?.get(1)
                chatViewModel?.maxPriceUser?.value = seatResp.anchors?.get(8)
            }
            val selfId = LoginContext.instance.getUser()?.uid

            var isInSeat: Boolean = false
            if (seatResp.compere?.uid == selfId) {
                chatViewModel?.isMeBanSpeak?.value = false
                isInSeat = true
            } else {
                seatResp.anchors?.forEach {
                    if (it.value.uid == selfId) {
                        val banSpeak = it.value.banSpeak
                        //拍卖官不能上麦
                        isInSeat = chatViewModel?.type != "auction" || it.key != 8
                        chatViewModel?.enableMyVoice?.value = it.value.mic == 1
                        chatViewModel?.isMeBanSpeak?.value =
                            banSpeak == 1 || (chatViewModel?.enableRoomVoice?.value != true)
                    }

                }
            }
            // Set after the voice flags so that inInSeatObs, which runs on this assignment, sees
            // them. A false value here overrides enableMyVoice.
            chatViewModel?.isInSeat?.value = isInSeat
            matchUser()
            loggerD("ChatingRoom", "switch4 ${selfId} ${chatViewModel?.isMeBanSpeak?.value}")

        }

    }

    /**
     * Applies the server switches. Status 1 means on and any other value means off, and unknown
     * keys are ignored.
     */
    private fun refreshSwitch(list: List<ChatRoom.Switch>?) {
        list?.let {
            it.forEach {
                when (it.key) {
                    "anchor_income_stat" -> {
                        chatViewModel?.statistics?.value = it.status == 1
                    }
                    "free_mic" -> {
                        chatViewModel?.enableRoomVoice?.let { enableRoomVoice ->
                            enableRoomVoice.value = if (it.status == 1) {
                                chatViewModel?.isMeBanSpeak?.value = false
                                true
                            } else {

                                val selfId = LoginContext.instance.getUser()?.uid
                                val compereID = chatViewModel?.compere?.value?.uid
                                chatViewModel?.isMeBanSpeak?.value =
                                    compereID != selfId
                                loggerD("ChatingRoom", "switch3 ${selfId} ${compereID} ${chatViewModel?.isMeBanSpeak?.value}")
                                false
                            }
                        }
                    }
                    "free_speak" -> {
                        chatViewModel?.enableChatPanel?.value = it.status == 1
                    }
                    "free_up" -> {
                        chatViewModel?.freeSeat?.value = it.status == 1
                    }
                    "boss_seat" -> {
                        chatViewModel?.boosseat?.value = it.status == 1
                    }
                    "lottery_notice" -> {
                        chatViewModel?.lotteryNotice?.value = it.status == 1
                    }
                }
            }
        }
    }


    /**
     * Does nothing while an engine already exists. The uid is the part of imid after the first
     * "_": "abc_123" gives 123, while "abc" or "abc_x" gives 0. The channel name is roomId and the
     * token is agoraToken.
     */
    internal fun joinAgoraChannel() {
        if (mRtcEngine == null) {
            initializeAgoraEngine()
            loggerD(
                TAG,
                "join channel options ${chatViewModel?.agoraToken}  ${chatViewModel?.roomId}"
            )
            val imid = LoginContext.instance.getUser()?.imid?.split("_")
            var uid = 0
            if (imid != null && imid.size > 1) {
                uid = imid[1].toIntOrNull() ?: 0
            }
            mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
            mRtcEngine?.joinChannel(
                chatViewModel?.agoraToken,
                chatViewModel?.roomId,
                "",
                uid
            )

        }
    }

    /**
     * Leaves and destroys any existing engine before creating a new one. The initial client role
     * comes from isInSeat, and the capture volume from the current ban and voice flags. Any
     * exception is reported as enterRoomFailed(-6).
     */
    private fun initializeAgoraEngine() {
        try {
            mRtcEngine?.leaveChannel()
            RtcEngine.destroy()
            mRtcEngine = RtcEngine.create(
                AppApplication.context,
                AppApplication.context.getString(R.string.agora_app_id),
                rtcHandler
            )

            mRtcEngine?.setChannelProfile(1)
            mRtcEngine?.setAudioProfile(4, 3)
            chatViewModel?.let {
                it.currClientRole = if (it.isInSeat?.value != true) Constants.CLIENT_ROLE_AUDIENCE else Constants.CLIENT_ROLE_BROADCASTER
            }
            mRtcEngine?.setClientRole(chatViewModel?.currClientRole ?: Constants.CLIENT_ROLE_AUDIENCE)
            refreshVoiceStatus(
                chatViewModel?.isMeBanSpeak?.value ?: false,
                chatViewModel?.enableMyVoice?.value ?: false
            )
            mRtcEngine?.enableAudioVolumeIndication(200, 3, false)
        } catch (e: Exception) {
            this.callback?.enterRoomFailed(-6, getStrFromRes(R.string.utils_join_chat_room_error))
            loggerD(TAG, "initializeAgoraEngine $e")
        }
        // Outside the try block, so it runs even after a failed create. In that case mRtcEngine is
        // null and the call is skipped.
        mRtcEngine?.enableLastmileTest()
    }

    /**
     * Every chatRoomInfoVM call uses this transformer. It subscribes on io, delivers results on
     * the main thread, and is bound to ON_DESTROY through bindLifeCycle.
     */
    internal fun <T> applyAsync():FlowableTransformer<T,T>{
        return FlowableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindLifeCycle(Lifecycle.Event.ON_DESTROY))
        }

    }

    /**
     * Built from this instance and the given event.
     */
    private fun <T> bindLifeCycle(event: Lifecycle.Event): FlowableTransformer<T, T> {
        return ChatingRoomBindLifeCycleClosure(this, event)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate(){
        loggerD(TAG, "on onCreate")
        onEvent(Lifecycle.Event.ON_CREATE)
        chat?.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(){
        loggerD(TAG, "on onDestroy")
        callback = null
        onEvent(Lifecycle.Event.ON_DESTROY)
        chat?.onDestroy()
        Chat.viewModel.sendEmojier.postValue(null)
        job?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun  onStart(){
        onEvent(Lifecycle.Event.ON_START)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun  onResume(){
        onEvent(Lifecycle.Event.ON_RESUME)
        if(Chat.isChatting()){
            refreshRoomInfo()
            refreshQueue()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun  onPause(){
        onEvent(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun  onStop(){
        onEvent(Lifecycle.Event.ON_STOP)
    }

    private fun onEvent(event: Lifecycle.Event) {
        lifeCycleSubject.onNext(event)
        loggerD(TAG, "onEvent ${event} ${lifeCycleSubject.value}")
        applyAsync<Any>()
    }

    /**
     * Keeps only messages for the current nimRoomId ("" when there is no view model) and adds them
     * to NimMsgRoomCache.
     */
    private val incomingChatRoomMsg: Observer<List<ChatRoomMessage>> = object : Observer<List<ChatRoomMessage>>{
        override fun onEvent(p0: List<ChatRoomMessage>) {
            NimMsgRoomCache.addList(ChatRoomMsgHelper.filterMsg(p0.toMutableList(), true, chatViewModel?.nimRoomId ?: "").toMutableList())
        }
    }

    /**
     * isRegister is passed straight to observeReceiveMessage, so true adds the observer and false
     * removes it. The flag stops a repeated call from doing either twice.
     */
    private fun registerSaveHistoryObs(isRegister: Boolean) {
        if(isRegister){
            if(isRegisterSaveHistory == false){
                NIMClient.getService(ChatRoomServiceObserver::class.java)
                    .observeReceiveMessage(incomingChatRoomMsg, isRegister)
                isRegisterSaveHistory = true
            }
        }else{
            if(isRegisterSaveHistory){
                NIMClient.getService(ChatRoomServiceObserver::class.java)
                    .observeReceiveMessage(incomingChatRoomMsg, isRegister)
                isRegisterSaveHistory = false
            }
        }
    }

    private fun loadMusic(refresh: Boolean, success: (MusicResp) -> Unit, failed: (RxError) -> Unit) {
    }


    /**
     * Steps back one index and stops at 0 instead of wrapping: current 3 gives 2, and current 0
     * stays 0.
     */
    private fun playPrevMusic(): Int {
        loggerD(TAG, "播放上一首歌曲")
        //识别当前歌曲Index
        val currIndex = findCurrMusciIndex()
        var prevIndex: Int = currIndex
        if (prevIndex - 1 < 0) {
            prevIndex = 0
        } else {
            prevIndex -= 1
        }

        loggerD(TAG, "上一首歌曲Index:${prevIndex}")
        return playMusicByIndex(prevIndex)
    }

    /**
     * Wraps to 0 after the last index. arraySize holds the last index, so five songs with current
     * 4 give 0, and current 2 gives 3. With no list it is -2, so the result is always 0.
     */
    fun playNextMusic(): Int {
        loggerD(TAG, "播放下一首歌曲")
        val currIndex = findCurrMusciIndex()
        var nextIndex: Int = currIndex
        val arraySize = (chatViewModel?.musicLst?.size ?: -1) - 1
        if (nextIndex + 1 > arraySize) {
            nextIndex = 0
        } else {
            nextIndex += 1
        }

        loggerD(TAG, "下一首歌曲Index:${nextIndex}")

        return playMusicByIndex(nextIndex)
    }

    private fun playMusicByIndex(index: Int): Int {
        return -1
    }

    /**
     * Does nothing on an empty or missing list. Otherwise it picks a uniform index in [0, len).
     */
    fun playRandomMusic() {
        val len = chatViewModel?.musicLst?.size ?: 0
        if (len <= 0) {
            loggerD(TAG, "列表没有数据了,无法随机播放")
            return
        }
        val index = Random().nextInt(len)
        playMusicByIndex(index)
    }

    private fun findCurrMusciIndex() = -1

    /**
     * Returns the engine's result code, or -1 when there is no engine.
     */
    internal fun playOnlineMusic(url: String): Int {
        return mRtcEngine?.startAudioMixing(url, false, false, 1) ?: -1
    }

    /**
     * Builds or reuses the room for a LifecycleOwner. The roomId option must be non-null.
     */
    class Builder(
        private var lifecycleOwner: LifecycleOwner,
        private val chat: Chat
    ) :
        IChat.Builder<ChatingRoom, ChatRoomOption<IChatRoomCallback>> {
        override fun apply(options: ChatRoomOption<IChatRoomCallback>):
                ChatingRoom {
            loggerD(TAG, "Builder, IChat.Builder1")
            assert_(options)

            // During an active chat, the ChatingRoom held by Chat is reused. Its callback is
            // replaced only when the option carries an IChatRoomCallback, and it is then added as
            // an observer of the new owner.
            if (Chat.isChatting() && chat.iChat is ChatingRoom) {
                loggerD(TAG, "Builder, IChat.Builder2")
                val chatRoom = chat.iChat as ChatingRoom
                (options.chatRoomCallback as? IChatRoomCallback)?.let {
                    chatRoom.callback = it
                }
                lifecycleOwner.lifecycle.addObserver(chatRoom)
                return chatRoom
            }else{
                loggerD(TAG, "Builder, IChat.Builder3")
                // A new instance shares chat's view model, and roomId and type are written into
                // it. assert_ has already ruled out a null roomId.
                val chatRoom = ChatingRoom().apply {
                    this.chat = this@Builder.chat
                    this.chatViewModel = this@Builder.chat.chatViewModel
                    this.chatViewModel?.roomId = options.roomId ?: ""
                    this.chatViewModel?.type = options.type
                }
                (options.chatRoomCallback as? IChatRoomCallback)?.let {
                    chatRoom.callback = it
                }
                lifecycleOwner.lifecycle.addObserver(chatRoom)
                return chatRoom
            }
        }

        /**
         * Throws ChatOptionThrowable only for a null roomId; a blank id passes.
         */
        private fun assert_(option: ChatRoomOption<IChatRoomCallback>) {
            option.roomId.let {
                if (it == null) {
                    throw ChatOptionThrowable(getStrFromRes(R.string.utils_chat_room_id_must_not_be_null))
                }
            }
        }
    }



    companion object {
        /**
         * Log tag, also used by Builder.
         */
        const val TAG = "ChatingRoom"
    }


}
