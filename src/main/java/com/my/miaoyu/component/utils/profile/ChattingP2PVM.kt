/*
 * Wraps the call repository's requests for a one-to-one call: the caller applying to start it, the
 * callee answering, each way a call can end, a push, and a repeating keep-alive ping. Starting and
 * answering take a transformer from the caller, which sets threading and lifetime, and report back
 * through callbacks. The finish, push and ping requests set their own schedulers and only log the
 * result. Every way of ending goes through finishCall with a status string, and only hangUp sends
 * a non-zero duration. The only state kept is the heartbeat subscription, which onHeartbeat
 * replaces and onHeartDestory disposes.
 */
package com.my.miaoyu.component.utils.profile

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.CallSecret
import com.my.base.network.response.ResponseCode
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.SettingUtil
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.call.TalkingTimeUtil
import com.my.miaoyu.component.utils.ChatLogUtil
import com.my.miaoyu.component.utils.chat.Chat
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ChattingP2PVM {

    companion object {
        private const val TAG = "ChattingP2PVM"

        const val APPLY_CALL_TYPE_VIDEO = "chat_video"
        const val APPLY_CALL_TYPE_VOICE = "chat_voice"
        const val APPLY_CALL_TYPE_VOICE_CP = "chat_voice_cp"
        const val APPLY_CALL_TYPE_VOICE_NEW = "voice_voice_anchor"

        const val CALL_FROM = "from"
        const val CALL_ROLE_SENDER = "sender"
        const val CALL_ROLE_RECEIVER = "receiver"

        /**
         * hangUp checks finishCall failures for this code and clears TalkingTimeUtil on it, as it
         * does on success; any other error code leaves TalkingTimeUtil as it is.
         */
        const val ERROR_CODE_REPEAT_UPLOAD_CALL_TIME = 4030301
        /**
         * These strings become the status argument of finishCall. ignore, timeout, cancel and
         * hangUp each send a fixed one, while reject forwards its type argument unchanged, so the
         * caller of reject chooses the status.
         */
        const val CALL_FINISH_STATUS_NORMAL = "finish"
        const val CALL_FINISH_STATUS_BUSY = "busy"
        const val CALL_FINISH_STATUS_CANCEL = "cancel"
        const val CALL_FINISH_STATUS_NO_RESPONSE = "no_response"
        const val CALL_FINISH_STATUS_REJECTED = "rejected"
        const val CALL_FINISH_STATUS_RECEIVER_ANSWER_ERROR = "answer_error"
        const val CALL_FINISH_STATUS_RECEIVER_JOIN_ERROR = "join_error"
    }

    /**
     * The transformer is the only scheduler and lifetime control on this request, because the
     * subscription is not stored. Exactly one of success or failed runs.
     */
    fun applyStartCall(
            type: String,
            uid: String,
            from: String? = null,
            serviceType: String? = null,
            orderNo: String? = null,
            apply: FlowableTransformer<CallSecret, CallSecret>,
            success: (CallSecret) -> Unit,
            failed: (code: Int, msg: String?) -> Unit) {
        RepositoryFactory.callRepo
                .applyStartCall(type, uid, from, serviceType, orderNo)
                .compose(apply)
                .subscribe(object : ResponseObserver<CallSecret>() {
                    override fun onSuccess(t: CallSecret) {
                        ChatLogUtil.log("ChattingP2PVM.applyStartCall(): 主叫申请通话api成功")
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        ChatLogUtil.log("ChattingP2PVM.applyStartCall(): 主叫申请通话api失败, code:{${rxError.code}} msg:{${rxError.message}}")
                        // These two codes are collapsed: the user gets a toast here and failed
                        // receives code 0 with an empty message, so callers that check for 0 must
                        // not show a second message. Every other code and message is passed
                        // through unchanged.
                        if (rxError.code == ResponseCode.ERROR_EOF_DETAILS || rxError.code == ResponseCode.UNKONW_CODE) {
                            showToast(R.string.utils_apply_call_error)
                            failed(0, "")
                        } else {
                            failed(rxError.code, rxError.message)
                        }
                    }
                })
    }

    /**
     * Reads the channel from Chat.viewModel.sender at call time, so that sender must already hold
     * the incoming call's channel. success runs before the log line, so an exception thrown in it
     * skips the log.
     */
    fun answer(apply: FlowableTransformer<RxVoid, RxVoid>, success: () -> Unit = {}, failed: (String) -> Unit ={}) {
        RepositoryFactory.callRepo
                .startCall(Chat.viewModel.sender.channel)
                .compose(apply)
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                        ChatLogUtil.log("ChattingP2PVM.answer(): 被叫调用开始通话api成功")
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError.message)
                        ChatLogUtil.log("ChattingP2PVM.answer(): 被叫调用开始通话api失败, code:{${rxError.code}} msg:{${rxError.message}}")
                    }
                })

    }

    /**
     * Ends the call as busy with duration 0. It runs and is observed on the io scheduler, and the
     * outcome is only logged.
     */
    fun ignore(uid: String, closeUid: String, channel: String) {
        RepositoryFactory.callRepo
                .finishCall(CALL_FINISH_STATUS_BUSY, channel, uid, closeUid, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        ChatLogUtil.log("ChattingP2PVM.answer(): 主叫调用 对方正在忙api 成功")
                    }

                    override fun onError(rxError: RxError) {
                        ChatLogUtil.log("ChattingP2PVM.answer(): 主叫调用 对方正在忙api 失败 code:{${rxError.code}} msg:{${rxError.message}}")
                    }
                })
    }

    /**
     * Schedules one tick after l seconds, for example 30 for a 30-second wait. out runs only if
     * Chat.viewModel.isTimeout is still true when the tick arrives, so clearing that flag earlier
     * silences the check. Only the apply transformer can cancel the tick, because subscribe's
     * result is dropped.
     */
    fun checkTimeOut(l: Long, apply: FlowableTransformer<Long, Long>, out: () -> Unit) {
        Flowable.timer(l, TimeUnit.SECONDS)
                .compose(apply)
                .doOnNext {
                    if (Chat.viewModel.isTimeout) {
                        out()
                    }
                }.doOnError { e ->
                    e.printStackTrace()
                    ChatLogUtil.log("ChattingP2PVM.checkTimeOut(): 检测超时的timer发生了异常 ${e.message}")
                }
                .subscribe()
    }

    /**
     * Reports no_response with duration 0, and ChattingP2PVMTimeoutClosure handles the result.
     */
    fun timeout(uid: String, closeUid: String, channel: String) {
        RepositoryFactory.callRepo
                .finishCall(CALL_FINISH_STATUS_NO_RESPONSE, channel, uid, closeUid, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ChattingP2PVMTimeoutClosure())
    }

    /**
     * type is sent as the finish status, for example CALL_FINISH_STATUS_REJECTED.
     * ChattingP2PVMRejectClosure handles the result.
     */
    fun reject(uid: String, closeUid: String, channel: String, type: String) {
        RepositoryFactory.callRepo
                .finishCall(type, channel, uid, closeUid, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ChattingP2PVMRejectClosure())
    }

    /**
     * Reports cancel with duration 0, and the result is only logged.
     */
    fun cancel(uid: String, closeUid: String, channel: String) {
        RepositoryFactory.callRepo
                .finishCall(CALL_FINISH_STATUS_CANCEL, channel, uid, closeUid, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        ChatLogUtil.log("ChattingP2PVM.cancel(): 主叫取消电话邀请接口上报成功")
                    }

                    override fun onError(rxError: RxError) {
                        ChatLogUtil.log("ChattingP2PVM.cancel(): 主叫取消电话邀请接口上报上报失败 code:${rxError.code} msg:${rxError.message}")
                    }
                })
    }

    /**
     * 挂断
     */
    fun hangUp(uid: String, closeUid: String, channel: String, duration: Long) {
        // Only this finish request carries the real duration. TalkingTimeUtil is cleared after the
        // server accepts the request, not before, so a failed upload keeps the recorded talk time.
        RepositoryFactory.callRepo
                .finishCall(
                        status = CALL_FINISH_STATUS_NORMAL,
                        channel = channel,
                        uid = uid,
                        closeUid = closeUid,
                        duration = duration)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        TalkingTimeUtil.clear()
                        ChatLogUtil.log("ChattingP2PVM.hangUp(): 结束通话接口上报成功")
                    }

                    override fun onError(rxError: RxError) {
                        // The repeat-upload code clears as well, so the same duration is not kept
                        // for another upload.
                        if (rxError.code == ERROR_CODE_REPEAT_UPLOAD_CALL_TIME) TalkingTimeUtil.clear()
                        ChatLogUtil.log("ChattingP2PVM.hangUp(): 结束通话接口上报失败 code:{${rxError.code}} msg:{${rxError.message}}")
                    }
                })
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed push leaves no trace.
     */
    fun push(uid: String, type: String) {
        RepositoryFactory.callRepo
                .push(uid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {

                    }

                    override fun onError(rxError: RxError) {

                    }
                })
    }

    /**
     * Holds the single heartbeat stream, shared by onHeartbeat and onHeartDestory.
     */
    private var dispose: Disposable? = null
    fun onHeartbeat(channel: String) {
        // Disposing any previous stream first means repeated calls never leave two heartbeats
        // pinging at once.
        dispose?.dispose()
        // The delay is 0, so the first tick comes at once. The setting is multiplied into
        // milliseconds as a Long; a setting of 15 gives a tick every 15000 ms. Ticks that arrive
        // while the main thread is still busy are dropped and not queued.
        dispose = Flowable.interval(0, SettingUtil.setting.callHeartbeatTimer * 1000L, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Ticks run on the main thread and ping only while Chat.isChatting() is true;
                    // otherwise the tick is skipped but the stream keeps running. The error and
                    // completion handlers are empty, so an error in the stream ends it with no
                    // log.
                    if (Chat.isChatting()) {
                        ping(channel)
                    }
                }, {}, {})
    }

    /**
     * Disposes the stream but keeps the reference. A second call does nothing more, and
     * onHeartbeat can start a new stream later.
     */
    fun onHeartDestory() {
        dispose?.dispose()
    }

    fun ping(channel: String?) {
        // A null channel sends nothing and logs nothing. Results are logged on the main thread.
        channel ?: return
        RepositoryFactory.callRepo
                .ping(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        ChatLogUtil.log("ChattingP2P.ping.callPing() success")
                    }

                    override fun onError(rxError: RxError) {
                        ChatLogUtil.log("ChattingP2P.ping.callPing() failed ${rxError.message}")
                    }
                })
    }

}
