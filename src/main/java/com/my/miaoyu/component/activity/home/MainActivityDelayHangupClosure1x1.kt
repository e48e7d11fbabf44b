/*
 * Runnable singleton that sends the "hang_up" action to Chat each time it runs.
 */
package com.my.miaoyu.component.activity.home

import com.my.miaoyu.component.utils.chat.Chat

object MainActivityDelayHangupClosure1x1 : Runnable {
    override fun run() {
        Chat.doAction("hang_up")
    }
}
