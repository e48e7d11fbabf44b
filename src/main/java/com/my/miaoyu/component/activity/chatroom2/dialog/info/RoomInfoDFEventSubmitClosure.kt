/*
 * Runs when submit is pressed: sends the stored room name and notice for the dialog's room to the
 * view model's modifyRoomInfo.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

/**
 * 点击提交按钮回调
 * 修改房间信息
 */
class RoomInfoDFEventSubmitClosure(
    private val roomInfoDF: RoomInfoDF,
    private val roomName: String, private val roomNotice: String
) : () -> Unit {
    /**
     * Lets callback objects that are given this instance reach the dialog.
     */
    internal val df get() = roomInfoDF

    override fun invoke() {
        roomInfoDF.mRoomInfoDFVM.modifyRoomInfo(
            roomInfoDF.mRoomId,
            roomName, roomNotice,
            RoomInfoDFEventSubmitClosure1x1(this),
            RoomInfoDFEventSubmitClosure1x2(this)
        )
    }
}
