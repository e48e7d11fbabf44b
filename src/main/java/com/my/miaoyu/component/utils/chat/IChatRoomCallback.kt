/*
 * Receives room entry results, leave events and retry progress; retry receives one of the RETRY_*
 * codes.
 */
package com.my.miaoyu.component.utils.chat

interface IChatRoomCallback {
    companion object {
        const val RETRY_START = 0
        const val RETRY_SUCCESS = 1
        const val RETRY_FAILED =  2
        const val RETRY_NEED_PWD =  3
    }
    fun enterRoomFailed(code: Int, mes: String? = null);
    fun enterRoomSuccess(isFirst: Boolean = false);
    fun leaveChat();
    fun retry(code: Int);
}
