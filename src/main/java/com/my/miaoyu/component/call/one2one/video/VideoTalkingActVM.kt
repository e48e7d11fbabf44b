/*
 * Holds observable screen state for a one-to-one video call: earnings, blur text, progress bar,
 * duration, a camera tip flag, and flags with messages for free-time start, free-time timeout and
 * recharge during free time. A heartbeat loop pings the call repository for a channel at a fixed
 * interval until the view model's scope is cancelled. Each ping wraps an Rx response observer in a
 * suspend call. The free-time handlers update state with postValue, and the recharge notice hides
 * itself after three seconds through postDelay.
 */
package com.my.miaoyu.component.call.one2one.video

import android.app.Application
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM
import com.my.miaoyu.component.utils.ChatLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoTalkingActVM(app: Application) : BaseVM(app) {
    companion object {
        private const val TAG = "VideoTalkingActVM"
    }

    val isSenderObs = MutableLiveData(false)
    val income = MutableLiveData("0")
    val blurText = MutableLiveData("")


    val progressMax=MutableLiveData(100)
    val progressValue=MutableLiveData(0)
    val progressTextFormat=MutableLiveData("")
    val duration=MutableLiveData("00:00")

    val isShowCameraTips=MutableLiveData(false)

    val isFreeTimeStart=MutableLiveData(false)
    val freeStartMsg=MutableLiveData<Spanned>()
    /**
     * Parses content as HTML in legacy mode into styled text. Because it assigns with value rather
     * than postValue, it must be called on the main thread.
     */
    fun htmlFreeStartMsg(content:String){
        freeStartMsg.value=HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    val isFreeTimeOut=MutableLiveData(false)
    val freeTimeOutMsg=MutableLiveData<String>()
    val isShowRenewal=MutableLiveData<Boolean>()

    val isRechargeInFreeTime = MutableLiveData(false)
    val rechargeInFreeTimeMsg=MutableLiveData<String>()

    /**
     * 开始心跳
     */
    fun onHeartbeat(channel: String, time:Int) {
        // The loop runs on Main and moves to IO only for the ping. A failed ping is printed and
        // swallowed so the loop keeps going. The delay sits in finally, so it follows both success
        // and failure. time is in seconds: time=5 waits 5000 ms between pings.
        viewModelScope.launch(Dispatchers.Main) {
            while (isActive) {
                try {
                    withContext(Dispatchers.IO){
                        ping(channel)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    delay(time * 1000L)
                }
            }
        }
    }

    /**
     * Suspends until the observer reports back. onSuccess resumes with the result, and onError
     * resumes with a Throwable carrying the error message, which onHeartbeat catches.
     */
    private suspend fun ping(channel: String) = suspendCancellableCoroutine<RxVoid> {
        ChatLogUtil.log("$TAG.ping(): 开始ping")
        RepositoryFactory.getCallRepo().ping(channel)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    it.resume(t)
                    ChatLogUtil.log("$TAG.ping(): 心跳成功")
                }

                override fun onError(rxError: RxError) {
                    val e = Throwable(rxError.message)
                    it.resumeWithException(e)
                    ChatLogUtil.log("$TAG.ping(): 心跳失败 code:${rxError.code} msg:${rxError.message}")

                }
            })
    }


    /**
     * Waits time milliseconds (1000 by default), then runs block on the main thread. The job
     * belongs to viewModelScope, so block never runs if the view model is cleared first.
     */
    fun postDelay(time: Long = 1000L, block: () -> Unit) {
        viewModelScope.launch {
            try {
                delay(time)
                withContext(Dispatchers.Main) {
                    block()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves from the free-time-start state to the timeout state. postValue lets this run on any
     * thread, and observers receive the values on a later main-thread pass.
     */
    fun handleFreeTimeOut(msg:String, isShowRenewal:Boolean) {
        isFreeTimeStart.postValue(false)
        isFreeTimeOut.postValue(true)
        this.isShowRenewal.postValue(isShowRenewal)
        freeTimeOutMsg.postValue(msg)
    }

    /**
     * Clears the free-time and renewal flags and shows the recharge message. postDelay hides the
     * message again after 3000 ms.
     */
    fun handleRechargeInFreeTime(msg:String){
        isFreeTimeStart.postValue(false)
        isFreeTimeOut.postValue(false)
        isShowRenewal.postValue(false)
        isRechargeInFreeTime.postValue(true)
        rechargeInFreeTimeMsg.postValue(msg)

        postDelay(3000){
            isRechargeInFreeTime.postValue(false)
        }
    }

}
