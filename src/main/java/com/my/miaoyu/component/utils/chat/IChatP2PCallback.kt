/*
 * Receives notice when a one-to-one chat starts and finishes.
 */
package com.my.miaoyu.component.utils.chat

interface IChatP2PCallback {
    fun onStartChatting();
    /**
     * msg defaults to an empty string.
     */
    fun onFinishChat(code: Int, msg: String = "");
}
