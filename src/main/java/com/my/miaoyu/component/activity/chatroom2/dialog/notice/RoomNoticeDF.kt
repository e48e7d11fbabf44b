/*
 * Shows the room notice in a full-screen dialog and lets only the compere or owner edit it. setup
 * reads the notice and both role flags from Chat.viewModel, fills the text field and enables it
 * only for those roles. The confirm button then either dismisses or calls uploadNotice, which
 * sends the text through RoomNoticeDFVM.modifyRoomInfo and closes the dialog only on success.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.notice

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.databinding.DfRoomNoticeBinding

class RoomNoticeDF : BaseObsDialogFrg<DfRoomNoticeBinding, RoomNoticeDFVM>() {

    companion object {

        @JvmStatic
        fun entrance(): RoomNoticeDF {
            return RoomNoticeDF().apply {

            }
        }
    }

    override fun getLayoutId(): Int = com.my.miaoyu.R.layout.df_room_notice

    override fun getVariableId(): Int = 47

    override fun getClazz(): Class<RoomNoticeDFVM> = RoomNoticeDFVM::class.java

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT


    override fun setup() {

        // Computed once when setup runs, so a role change while the dialog is open does not enable
        // or disable the field.
        val isOwner =
            Chat.viewModel.isMeCompere.value == true || Chat.viewModel.isMeOwner.value == true

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.et_content)
            .setText(Chat.viewModel.notice.value)
        requireView().findViewById<EditText>(R.id.et_content).isEnabled = isOwner
        // Editors see a finish label and viewers an acknowledge label on the same button.
        requireView().findViewById<TextView>(R.id.tv_confirm).text =
            if (isOwner) "点击完成" else "已了解"

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

            val content = requireView().findViewById<EditText>(R.id.et_content).text.toString()

            // The blank check runs before the role check, so a viewer whose notice is empty gets
            // this toast instead of a dismiss.
            if (content.isBlank()) {
                showToast("请输入正确的内容")
                return@setOnClickListener
            }
            if (!isOwner) {
                dismiss()
                return@setOnClickListener
            }
            // An unchanged notice closes the dialog without a network call.
            if (content == Chat.viewModel.notice.value) {
                dismiss()
                return@setOnClickListener
            }
            uploadNotice()
        }
    }

    // 上传房间内容
    private fun uploadNotice() {
        showLoading()
        // roomName is null, so only the notice key is sent; on failure the dialog stays open with
        // the typed text for another try.
        viewModel.modifyRoomInfo(Chat.viewModel.roomId ?: "",
            null,
            requireView().findViewById<EditText>(R.id.et_content).text.toString(),
            {
                hideLoading()
                dismiss()
                showToast("修改成功")
            }, {
                hideLoading()
            })
    }
}
