/*
 * Runs one side of a one-to-one call session and leaves call setup to subclasses through initChat,
 * initCall, onHandleTimeout and mSignallingObs. startChat registers the NIM message and signalling
 * observers, starts the timeout countdown and then calls initCall, and leaveChat undoes these
 * steps and drops the view model and callback. Every ending path (timeout, cancel, reject,
 * hang-up, offline) reports the outcome through mChattingP2PVM using uids and the channel from
 * mChatViewModel, then goes through finishChat. finishChat stops the timer and, one second later,
 * notifies the callback and calls Chat.leaveChat. Lifecycle events feed mLifeCycleSubject, which
 * applyAsync uses to tie Rx streams to ON_DESTROY.
 */
package com.my.miaoyu.component.utils.profile

import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.SettingUtil
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.call.TalkingTimeUtil
import com.my.miaoyu.component.call.manager.AgoraManage
import com.my.miaoyu.component.call.manager.SignallingManager
import com.my.miaoyu.component.call.router.CallRouterAct
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ChatViewModel
import com.my.miaoyu.component.utils.chat.IChat
import com.my.miaoyu.component.utils.chat.IChatP2PCallback
import com.netease.nim.uikit.miaoyu.NimMsgCache
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * The annotated lifecycle methods run only after an instance has been added as an observer to a
 * Lifecycle.
 */
abstract class ChattingP2P : IChat, LifecycleObserver {
    companion object {
        private const val TAG = "ChattingP2P"
        /**
         * These negative codes go to finishChat and then to IChatP2PCallback.onFinishChat; the
         * code shown here only uses TIME_OUT, REJECT_CALL, CANCEL_CALL, FINISH_CALL and
         * USER_OFFLINE.
         */
        const val ERROR_JOIN_AGORA = -2                 // agora加入频道失败
        const val ERROR_SEND_SIGNAL_LING = -3           // 发信令失败
        const val ERROR_TIME_OUT = -4               //拨打超时
        const val ERROR_JOIN_SIGNAL_LING = -5           // 接听加入频道失败
        const val ERROR_REJECT_CALL = -6                //拒绝通话
        const val ERROR_CANCEL_CALL = -7                //取消通话
        const val ERROR_FINISH_CALL = -8          //挂断通话
        const val ERROR_APPLY_START_CALL = -1
        const val ERROR_APPLY_START_CALL_SUMMARY = -13 //申请主叫失败
        const val ERROR_RECEIVER_IS_TALKING = -9  //被叫占线中
        const val ERROR_USER_OFFLINE = -10  //用户离线
        const val ERROR_USER_IN_QUIET_MODE = -11  //用户处于禁止情况下 无法接听消息
        const val ERROR_USER_INSUFFICIENT_BALANCE = -12  //用户余额不足

        const val SHOW_BIND_PHONE_TYP = -14  //显示用户未绑定手机号
    }

    override fun leaveChatRestartOther(roomId: String, type: String, flag: Boolean) {
        super.leaveChatRestartOther(roomId, type, flag)
    }

    /**
     * The message and signalling observers are registered and the countdown is started before
     * initCall, so signalling events caused by initCall already have an observer.
     */
    override fun startChat() {
        initChat()
        registerNimObs(true)
        registerSignallingObs(true)
        checkTimeout()
        initCall()
    }

    /**
     * The view model and callback are cleared here, so a delayed finishChat task that is still
     * pending skips onFinishChat, and every later report step guarded by mChatViewModel?.let does
     * nothing.
     */
    override fun leaveChat() {
        registerNimObs(false)
        AgoraManage.instance.leaveChannel()
        SignallingManager.instance.close()
        registerSignallingObs(false)
        mChatViewModel = null
        iChatP2PCallback = null
        release()
        NimMsgCache.clear()
        mChat?.onEndChat()
        mChat = null
    }

    abstract fun initCall()

    abstract fun initChat()

    override fun doAction(action: String, result: (errorCode: Int, msg: Any?) -> Unit) {

    }

    override fun doActionWithParams(action: String, vararg params: Any?, result: (errorCode: Int, msg: Any?) -> Unit) {

        when (action) {

            "enable_voice" -> {
                // A null value counts as off, so the first toggle turns the microphone on.
                if (mChatViewModel?.enableP2pVoice?.value == true) {
                    setVoiceStatus(false)
                } else {
                    setVoiceStatus(true)
                }
            }

            "refreshMesCount" -> {
                updateUnreadNum()
            }

            else -> {
            }
        }
    }

    /**
     * 更新未读消息数
     */
    private fun updateUnreadNum() {
        val messageService = NIMClient.getService(MsgService::class.java)
        val unreadCount = messageService.totalUnreadCount

        // Zero or a negative count shows an empty string, 1 to 999 shows the number itself, and
        // anything higher shows "999+". For example, 42 gives "42" and 1500 gives "999+".
        val count: String = if (Int.MIN_VALUE <= unreadCount && unreadCount <= 0) "" else if (1 <= unreadCount && unreadCount <= 999) "$unreadCount" else "999+"

        mChatViewModel?.messageCountObs?.value = count
    }

    /**
     * Receives onCreate and onDestroy from the lifecycle methods, and onEndChat when leaveChat
     * runs.
     */
    protected var mChat: Chat? = null

    /**
     * Anyone can read this callback, but only this class and its subclasses can set it; leaveChat
     * clears it.
     */
    var iChatP2PCallback: IChatP2PCallback? = null
        protected set

    /**
     * Supplies the other party's IM id, the uids, the channel and the duration used by the filters
     * and reports below; it is null after leaveChat.
     */
    protected var mChatViewModel: ChatViewModel? = null

    protected val mChattingP2PVM: ChattingP2PVM by lazy(ChattingP2PMChattingP2PVMClosure2)

    /**
     * Created on first use by checkTimeout, which passes it to mChattingP2PVM.checkTimeOut as the
     * timeout.
     */
    private val mTimeout: Long by lazy(ChattingP2PMTimeoutClosure2)

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so posts
     * from onHandleOffline run on that thread.
     */
    protected val mHandler: Handler = Handler()

    /**
     * Empty batches are dropped. Only messages sent by the other party or by the logged-in user
     * are kept; text is cached and custom messages are routed on.
     */
    private val mNimObs = Observer<List<IMMessage>?> { tList ->
        if (null == tList || tList.isEmpty()) return@Observer
        val list = arrayListOf<IMMessage>()
        for (imMessage in tList) {
            if (imMessage.fromAccount == mChatViewModel?.otherImId || imMessage.fromAccount == LoginContext.getInstance().user?.imid) {
                list.add(imMessage)
            }
        }

        for (imMessage in list) {
            when (imMessage.msgType) {
                MsgTypeEnum.text -> {
                    saveMsg(imMessage)
                }

                MsgTypeEnum.custom -> {
                    dealCustomMsg(imMessage)
                }

                else -> {
                }
            }
        }

    }


    /**
     * When the timeout fires, the subclass hook runs first, then the timeout is reported with the
     * sender's channel, then the call ends with ERROR_TIME_OUT.
     */
    protected fun checkTimeout() {
        mChattingP2PVM.checkTimeOut(mTimeout, applyAsync()) {
            onHandleTimeout()
            mChatViewModel?.let {
                mChattingP2PVM.timeout(it.otherUid, it.sender.uid, it.sender.channel)
            }

            finishChat(ERROR_TIME_OUT, getStrFromRes(R.string.utils_call_timeout))
        }
    }

    abstract fun onHandleTimeout()

    /**
     * The caller sends the signalling cancel itself, while the callee only shows a toast; both
     * sides report the cancel under the sender's uid.
     */
    fun onHandleCancel(isSender: Boolean) {
        ChatLogUtil.log("ChattingP2P.onHandleCancel(): 主叫取消了通话")
        if (isSender) {
            SignallingManager.instance.cancel()
        } else {
            showToast(R.string.utils_sender_cancel_call_invitation)
        }
        mChatViewModel?.let {
            mChattingP2PVM.cancel(it.otherUid, it.sender.uid, it.sender.channel)
        }
        finishChat(ERROR_CANCEL_CALL, "")
    }

    fun onHandleReject(isSender: Boolean) {
        ChatLogUtil.log("ChattingP2P.onHandleCancel(): 被叫拒绝通话")
        handleReject(isSender)
    }

    /**
     * A failed signalling join on the callee side goes through the reject path, so it ends with
     * ERROR_REJECT_CALL and reports type "join_error".
     */
    fun onSignallingJoinError() {
        ChatLogUtil.log("ChattingP2P.onSignallingJoinError(): 被叫加入信令频道失败")
        handleReject(false, "join_error")
    }

    /**
     * Like the join error, this goes through the reject path and reports type "answer_error".
     */
    protected fun onAnswerApiError() {
        ChatLogUtil.log("ChattingP2P.onAnswerApiError(): 被叫调用 answer api 失败失败")
        handleReject(false, "answer_error")
    }

    /**
     *
     * @param isSender 是否是主叫
     * @param type String 问题类型
     */
    private fun handleReject(isSender: Boolean = false, type: String = "rejected") {
        // The caller only learns of the rejection, so it shows a toast; the callee sends the
        // signalling reject. Either way the report uses receiver.uid.
        if (isSender) {
            showToast(R.string.utils_receiver_refuses_to_call)
        } else {
            SignallingManager.instance.reject()
        }
        mChatViewModel?.let {
            mChattingP2PVM.reject(it.otherUid, it.receiver.uid, it.sender.channel, type)
        }
        finishChat(ERROR_REJECT_CALL, "")
    }

    /**
     * An active hang-up reports your own uid and the current duration in seconds (0 if none has
     * been posted) and ends with ERROR_FINISH_CALL; a passive one goes to onHandleOffline.
     */
    fun onHandleHangUp(isSender: Boolean, isPositive: Boolean) {
        ChatLogUtil.log("ChattingP2P.onHandleHangUp(): ${if (isSender) "sender" else "receiver"} - ${if (isPositive) "主动" else "被动"}挂断")
        if (isPositive) {
            showToast(R.string.utils_call_ended)
            mChatViewModel?.let {
                mChattingP2PVM.hangUp(it.otherUid, if (isSender) it.sender.uid else it.receiver.uid, it.sender.channel, it.duration.value ?: 0L)
            }
            finishChat(ERROR_FINISH_CALL, "")
        } else onHandleOffline()
    }

    protected fun onHandleOffline() {
        ChatLogUtil.log("ChattingP2P.onHandleOffline(): 用户离线 即对方挂断电话")
        // Posted through mHandler so that the toast, the report and finishChat run on the
        // handler's thread. The report names otherUid as the party who hung up.
        mHandler.post {
            showToast(R.string.utils_the_other_hung_up)
            mChatViewModel?.let {
                mChattingP2PVM.hangUp(it.otherUid, it.otherUid, it.sender.channel, it.duration.value ?: 0L)
            }
            finishChat(ERROR_USER_OFFLINE, "")
        }
    }

    // 通话结束
    fun finishChat(code: Int, msg: String) {
        ChatLogUtil.log("ChattingP2P.finishChat(): 通话结束 code:$code msg:$msg")
        // The timer stops at once, but the callback and Chat.leaveChat wait 1000 ms on a new
        // Handler bound to the calling thread's Looper, so this method must be called on a thread
        // that has one.
        finishTimer()
        Handler().postDelayed({
            iChatP2PCallback?.onFinishChat(code, msg)
            Chat.leaveChat()
        }, 1000L)
    }

    /**
     * Does the work on the io scheduler, delivers results on the main thread, and composes the
     * stream with the transformer that bindLifeCycle returns for ON_DESTROY.
     */
    protected fun <T> applyAsync() = FlowableTransformer<T, T> {
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifeCycle(ON_DESTROY))
    }

    private fun <T> bindLifeCycle(lifeCycle: Lifecycle.Event): FlowableTransformer<T, T> {
        return ChattingP2PBindLifeCycleClosure(this, lifeCycle)
    }

    /**
     * As a BehaviorSubject, it replays the latest lifecycle event to each new subscriber.
     */
    internal var mLifeCycleSubject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    @OnLifecycleEvent(ON_CREATE)
    private fun onCreate() {
        onEvent(ON_CREATE)
        mChat?.onCreate()
    }

    @OnLifecycleEvent(ON_DESTROY)
    private fun onDestroy(owner: LifecycleOwner) {
        onEvent(ON_DESTROY)
        // When the owner is CallRouterAct, Chat.onDestroy is not forwarded; only the lifecycle
        // event is recorded.
        if (owner !is CallRouterAct) {
            mChat?.onDestroy()
        }
    }

    @OnLifecycleEvent(ON_RESUME)
    private fun onResume() {
        onEvent(ON_RESUME)
        AgoraManage.instance.onResume()
    }

    @OnLifecycleEvent(ON_PAUSE)
    private fun onPause() {
        onEvent(ON_PAUSE)
        AgoraManage.instance.onPause()
    }

    @OnLifecycleEvent(ON_START)
    private fun onStart() {
        onEvent(ON_START)
    }

    @OnLifecycleEvent(ON_STOP)
    private fun onStop() {
        onEvent(ON_STOP)
    }

    private fun onEvent(event: Lifecycle.Event) {
        mLifeCycleSubject.onNext(event)
        applyAsync<Any>()
    }

    /**
     * 初始化信令频道obs
     */
    protected fun registerSignallingObs(isRegister: Boolean) {
        // true registers the subclass's signalling observer and false removes it; startChat and
        // leaveChat make these calls in pairs.
        NIMClient.getService(SignallingServiceObserver::class.java)
                .observeOnlineNotification(mSignallingObs, isRegister)
    }

    /**
     * 消息回调Obs
     * @param isRegister Boolean
     */
    protected fun registerNimObs(isRegister: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
                .observeReceiveMessage(mNimObs, isRegister)
    }

    /**
     * Supplied by the subclass and registered for online signalling notifications while the
     * session runs.
     */
    abstract val mSignallingObs: Observer<ChannelCommonEvent>

    private fun dealCustomMsg(imMessage: IMMessage) {
        // Messages without a CustomAttachment are ignored. Of the custom types, only 27, 99, 1 and
        // 500 are cached.
        if (imMessage.attachment !is CustomAttachment) {
            return
        }
        val customAttachment = imMessage.attachment as CustomAttachment
        val itemType = customAttachment.type
        when (itemType) {

            27 -> {
                saveMsg(imMessage)
            }

            99 -> {
                saveMsg(imMessage)

            }

            1 -> {

                saveMsg(imMessage)

                // For type 1 the attachment is cast to SendGiftAttachment, and the gift's income
                // list, when it is present, is applied to the shared view model.
                val giftAttachment = customAttachment as SendGiftAttachment
                giftAttachment.gift?.apply {
                    incomes?.apply {
                        updateUserIncome(this)
                    }
                }
            }

            500 -> {
                saveMsg(imMessage)
            }

            else -> {
            }
        }
    }

    private fun saveMsg(imMessage: IMMessage) {
        NimMsgCache.addItem(imMessage)
    }

    private fun updateUserIncome(incomes: List<SendGiftAttachment.Income>) {
        // Reads Chat.viewModel rather than mChatViewModel. Each income is matched by uid, sender
        // first, and uids that match neither side are ignored.
        val viewModel = Chat.viewModel
        for (income in incomes) {
            when (income.uid) {
                viewModel.sender.uid -> {
                    viewModel.senderIncome.value = income.amount
                }

                viewModel.receiver.uid -> {
                    viewModel.receiverIncome.value = income.amount
                }

                else -> {

                }
            }
        }
    }

    /**
     * Milliseconds counted since the last heartbeat ping. startTimer does not reset it, so a value
     * left over from an earlier timer carries over.
     */
    private var lastTime = 0L
    private var interval: Disposable? = null
    /**
     * Sends one ping right away and records the start time and channel in TalkingTimeUtil. It then
     * replaces any earlier interval with a 400 ms tick that starts immediately.
     */
    fun startTimer() {
        val setting = SettingUtil.getSetting()
        val callHeartbeatTimer = setting.callHeartbeatTimer
        ChatLogUtil.log("ChattingP2P.startTimer(): 开启通话计时,用于通话时长的统计")
        // 发起通话ping
        mChattingP2PVM.ping(mChatViewModel?.sender?.channel)
        // 开始计时
        val start = System.currentTimeMillis()
        val talkingTime = TalkingTimeUtil.getTalkingTime()
        talkingTime.startTime = start
        talkingTime.channel = Chat.viewModel.sender.channel
        talkingTime.otherUid = Chat.viewModel.otherUid

        interval?.dispose()
        interval = Flowable.interval(0, 400, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe({
                    loggerD(TAG, "lat:" + lastTime + " it:" + it + " " + callHeartbeatTimer)
                    lastTime += 400
                    // With callHeartbeatTimer set to 10, the threshold is 10000 ms. That is
                    // reached on the 25th tick (25 × 400), so a ping goes out roughly every 10 s.
                    if (lastTime >= callHeartbeatTimer * 1000) {
                        ChatLogUtil.log("ChattingP2P.callPing()")
                        mChattingP2PVM.ping(mChatViewModel?.sender?.channel)
                        lastTime = 0
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    TalkingTimeUtil.getTalkingTime().endTime = currentTimeMillis
                    // 按时间戳抽样保存通话时长到本地
                    if (currentTimeMillis % 3 == 0L) {
                        TalkingTimeUtil.saveTimeToLocal()
                    }
                    // postValue is used because this runs on the computation scheduler. The value
                    // is whole seconds, so 12 345 ms elapsed gives 12.
                    mChatViewModel?.duration?.postValue((currentTimeMillis - start) / 1000)
                }, {
                    // An error in the tick stream stops the interval and the heartbeat through
                    // release.
                    it.printStackTrace()
                    release()
                })
    }

    private fun finishTimer() {
        ChatLogUtil.log("ChattingP2P.finishTimer(): 关闭通话计时,用于通话时长的统计")
        release()
    }

    private fun release() {
        // Can be reached from finishTimer, leaveChat and the timer's error handler, so it may run
        // more than once; the interval is disposed only if it is still live, but onHeartDestory is
        // called each time.
        interval?.takeIf { !it.isDisposed }?.dispose()
        mChattingP2PVM.onHeartDestory()
    }

    fun push(type: String) {
        // Uses the other party's uid from the shared Chat.viewModel.
        mChattingP2PVM.push(Chat.viewModel.otherUid, type)
    }

    private fun setVoiceStatus(enable: Boolean) {
        if (enable) {
            loggerD("ChatingRoom", "打开我的麦克风")
            // The recording volume is 200 for on and 0 for off. The flag changes only when
            // adjustRecordingSignalVolume returns 0; otherwise enableP2pVoice keeps its old value.
            if (0 == AgoraManage.instance.adjustRecordingSignalVolume(200)) {
                mChatViewModel?.enableP2pVoice?.value = true
            }
        } else {
            loggerD("ChatingRoom", "关闭我的麦克风")
            if (0 == AgoraManage.instance.adjustRecordingSignalVolume(0)) {
                mChatViewModel?.enableP2pVoice?.value = false
            }
        }
    }
}
