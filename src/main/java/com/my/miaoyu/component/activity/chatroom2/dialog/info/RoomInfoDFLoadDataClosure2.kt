/*
 * An error callback that discards the message it receives.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

/**
 * 忽略返回的消息
 */
object RoomInfoDFLoadDataClosure2 : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
