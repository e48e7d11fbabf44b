/*
 * Called with an uploaded image url, it saves the url as the room's cover_url. Success runs the
 * given callback; failure only hides the dialog's loading indicator.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

/**
 * 修改房间信息点击头像完成回调
 * 上传头像回调
 * 上传图片回调
 */
class RoomInfoDFUploadAvatarClosure(
    private val roomInfoDF: RoomInfoDF,
    private val success: () -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        roomInfoDF.mRoomInfoDFVM.changeRoomBgOrAvatar(
            "cover_url",
            roomInfoDF.mRoomId,
            url,
            { success() },
            { roomInfoDF.hideLoading() })
    }
}
