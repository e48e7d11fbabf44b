/*
 * Queues chatroom prize and gift-wall attachments and publishes them one at a time through
 * prizeInfoObs, using a coroutine in viewModelScope. add enqueues an item and restarts a stopped
 * loop. resume starts the loop if none is running, pause cancels it, and destroy empties the
 * queue. Each pass polls one item, posts it and waits before the next; an empty queue posts null
 * and ends the loop.
 */
package com.my.miaoyu.component.utils.chat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.base.util.loggerD
import com.my.base.vm.BaseVM
import com.my.miaoyu.AppApplication
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachmentType
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomGlobalGiftWallAttachment
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatroomPrizeUtil(context: Context) :
    BaseVM(AppApplication.context) {
    var queue = ConcurrentLinkedQueue<CustomAttachment>() // 队列
    /**
     * Only a LifecycleOwner context registers this object as an observer; any other context leaves
     * it unregistered.
     */
    init {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }
    fun add(att: CustomAttachment) {
        queue.add(att)
        loggerD(
            "ChatroomPrizeUtil",
            "${job == null} ${job?.isActive} ${job?.isCompleted} ${job?.isCancelled}"
        )
        // Only restart an existing, stopped player; the first start happens in resume()
        if (job != null && !job!!.isActive) {
            loggerD("ChatroomPrizeUtil", "play")
            play()
        }
    }

    var job: Job? = null

    private fun play() {
        job = viewModelScope.launch {
            while (isActive) {
                show()
            }
        }
    }

    suspend fun show() {
        val data = queue.poll()
        // Display time per item: a prize holds for 3000 ms, or 9000 ms when noticeType is 2 (6000
        // plus the shared 3000). A gift-wall entry holds for 3000 ms. Both prize type codes must
        // carry a LotteryPrizeAttachment, or the cast throws.
        if (data?.type == CustomAttachmentType.LOTTERY_PRIZE_INFO||data?.type == CustomAttachmentType.LOTTERY_PRIZE_INFO_NEW) {
            data as LotteryPrizeAttachment
            loggerD(
                "ChatroomPrizeUtil",
                " LotteryPrizeAttachment ${data.name} ${data.prize}"
            )

            prizeInfoObs.postValue(data)
            if (data.noticeType == 2) {
                delay(6000)
            }
        } else if (data?.type == CustomAttachmentType.ROOM_GLOBAL_GIFT_WALL ) {
            data as RoomGlobalGiftWallAttachment
            loggerD(
                "ChatroomPrizeUtil",
                " RoomGlobalGiftWallAttachment ${data.model?.user?.nickname}: ${data.model?.receive?.nickname}"
            )
            prizeInfoObs.postValue(data)

        } else {
            // An empty queue or any other attachment type clears the posted value and cancels the
            // job. The delay below then throws cancellation, which ends the loop, so later items
            // wait for add or resume.
            loggerD("ChatroomPrizeUtil", "nothing to show")
            prizeInfoObs.postValue(null)
            job?.cancel()
        }


        delay(3000)


    }

    var prizeInfoObs = MutableLiveData<CustomAttachment>()

    override fun resume() {
        // An active job is never completed, so this returns whenever a job is running. Otherwise,
        // when job is null or stopped, it starts play.
        if (job != null && job!!.isActive) {
            if (job == null || !job!!.isCompleted) {
                return
            }
        }
        play()
    }

    override fun pause() {
        job?.cancel()
    }

    override fun destroy() {
        super.destroy()
        queue.clear()
    }
}
