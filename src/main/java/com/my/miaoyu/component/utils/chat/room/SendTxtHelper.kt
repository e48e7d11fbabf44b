/*
 * Limits how often chat text can be sent. A message passes only if the global send interval has
 * elapsed and the same text was not sent within its repeat window; otherwise a toast explains the
 * limit. onCreate registers the helper on a lifecycle owner, and destroy clears its message cache.
 */
package com.my.miaoyu.component.utils.chat.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.my.base.util.showToast

class SendTxtHelper : LifecycleObserver {

    private var lastSendTime: Long = 0
    private val msgLst = linkedMapOf<String, Long>()

    fun onCreate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun validate(msg: String, interval: Int, repeatInterval: Int): Boolean {
        // Because of short-circuit evaluation, the repeat check runs only when the interval check
        // passes.
        return validateInverval(interval) && validateRepeat(msg, repeatInterval)
    }

    private fun validateRepeat(msg: String, repeatInterval: Int): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A known message older than the window is removed rather than refreshed. With a 10 s
        // window: sent at 0 and recorded, rejected at 5, allowed and removed at 12, and the next
        // identical send is recorded anew.
        if (msgLst.containsKey(msg)) {
            val k = msgLst[msg] ?: 0L
            if (currentTimeMillis - k > repeatInterval * 1000) {
                // 间隔大于 repeatInterval
                msgLst.remove(msg)
            } else {
                showToast("重复消息发送间隔为${repeatInterval}秒")
                return false
            }
        } else {
            msgLst[msg] = currentTimeMillis
            trimToSize()
        }
        return true
    }

    private fun validateInverval(interval: Int): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        when {
            // A zero or negative interval turns the limit off but still records the send time.
            interval <= 0 -> {
                lastSendTime = currentTimeMillis
            }
            currentTimeMillis - lastSendTime > interval * 1000 -> {
                lastSendTime = currentTimeMillis
            }
            else -> {
                showToast("消息发送间隔为${interval}秒")
                return false
            }
        }
        return true
    }

    private fun trimToSize() {
        // The linked map keeps insertion order, so its first entry is the oldest one. Trimming
        // leaves at most 20 messages.
        while (msgLst.size > MAX_CACHE_SIZE && msgLst.isNotEmpty()) {
            // eldest 容器中的第一个entry
            msgLst.remove(msgLst.entries.iterator().next().key)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        msgLst.clear()
    }

    companion object {
        const val MAX_CACHE_SIZE = 20
    }

}
