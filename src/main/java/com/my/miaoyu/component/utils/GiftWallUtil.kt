/*
 * Queues gift-wall entries and publishes them one at a time through prizeInfoObs, three seconds
 * apart, while resumed. The owner's lifecycle is observed from init. resume sets vmStatus to 1 and
 * starts the playback coroutine; pause sets it to 2 and cancels the coroutine. When the queue runs
 * dry, show posts null and cancels the job; a later add restarts playback only while resumed.
 */
package com.my.miaoyu.component.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.base.network.model.Wall
import com.my.base.util.loggerD
import com.my.base.vm.BaseVM
import com.my.miaoyu.AppApplication
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GiftWallUtil(context: LifecycleOwner) : BaseVM(AppApplication.context) {

    init {
        context.lifecycle.addObserver(this)
    }

    var job: Job? = null
    /**
     * -1 before the first resume, 1 after resume, 2 after pause.
     */
    private var vmStatus = -1
    var prizeInfoObs: MutableLiveData<Wall?> = MutableLiveData()
    var queue: ConcurrentLinkedQueue<Wall> = ConcurrentLinkedQueue()
    override fun destroy() {
        super.destroy()
        queue.clear()
    }

    fun add(att : Wall){
        queue.add(att)
        loggerD("GiftWallUtil",(job==null).toString()+' '+job?.isActive+' '+job?.isCompleted+' '+job?.isCancelled)
        // A null job makes job?.isActive==false evaluate to false, so before resume has created a
        // job, add only enqueues.
        if (job?.isActive==false && vmStatus==1){
            loggerD("GiftWallUtil","play")
            play()
        }
    }
    private fun play(){
        job=viewModelScope.launch {
            // The loop ends when pause or an empty queue cancels the job; the cancellation takes
            // effect at the delay in show.
            while (isActive){
                show()
            }
        }
    }

    suspend fun show(){
        val wall=queue.poll()
        if (wall!=null){
            prizeInfoObs.postValue(wall)
            delay(3*1000)
        }else{
            loggerD("GiftWallUtil","nothing to show")
            prizeInfoObs.postValue(null)
            // The delay below then throws a cancellation, which ends the loop in play.
            job?.cancel()
            delay(3*1000)
        }
    }

    override fun resume() {
        vmStatus=1
        // Starts playback when no job exists yet or the previous one has stopped.
        if (job==null || job?.isActive==false|| job?.isCompleted==true){
            play()
            loggerD("GiftWallUtil","resume")

        }
    }

    override fun pause() {
        vmStatus= 2
        loggerD("GiftWallUtil","jobcancel")
        job?.cancel()
    }

}
