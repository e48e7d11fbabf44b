/*
 * Submit callback that hides the loading indicator and then closes the room info screen.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

internal class RoomInfoDFEventSubmitClosure1x1(private val closure: RoomInfoDFEventSubmitClosure) : () -> Unit {

    override fun invoke() {
        closure.df.apply {
            hideLoading()
            finish()
        }
    }

}
