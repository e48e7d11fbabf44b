/*
 * Collects a room password in a full-screen dialog and asks RoomPwdDFVM to apply it as the room
 * lock. The confirm button runs eventLock, which checks the input, shows loading and passes the
 * current room id and password to updateLockRoomStatus. That callback shows the returned message
 * and closes the dialog.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.pwd

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.base.widget.smscode.RectCornersInputView
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.DfRoomPwdBinding

class RoomPwdDF : BaseObsDialogFrg<DfRoomPwdBinding, RoomPwdDFVM>() {

    companion object {

        @JvmStatic
        fun entrance(): RoomPwdDF {
            return RoomPwdDF().apply {

            }
        }
    }

    override fun getLayoutId(): Int = com.my.miaoyu.R.layout.df_room_pwd

    override fun getVariableId(): Int = 48

    override fun getClazz(): Class<RoomPwdDFVM> = RoomPwdDFVM::class.java

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT


    override fun setup() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            eventLock()
        }
    }

    // 点击枷锁、解锁
    private fun eventLock() {
        val pwd =
            requireView().findViewById<RectCornersInputView>(R.id.rect_corners_input_view).content
        if (pwd.isBlank()) {
            showToast("请输入正确的密码")
            return
        }
        // Only exactly four characters pass; for example "123" or "12345" get the same toast as a
        // blank input.
        if (pwd.length != 4) {
            showToast("请输入正确的密码")
            return
        }
        showLoading()
        // The callback runs on both success and error, so the dialog closes either way and the
        // toast shows the confirmation or the error text.
        viewModel.updateLockRoomStatus(Chat.viewModel.roomId ?: "",pwd){
            showToast(it)
            hideLoading()
            dismiss()
        }
    }
}
