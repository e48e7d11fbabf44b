/*
 * Handles a tap on an item in the background list. Position 0 stores the item and opens custom
 * background selection. Any other position previews the image, submits its id, and then keeps it
 * on success or restores the previous background on failure.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat

/**
 * 选择某条背景图点击事件回调
 */
class RoomInfoDFLoadRecyclerViewClosure(
    private val roomInfoDF: RoomInfoDF
) : ModifyRoomInfoBgAdapter.OnItemClickListener {
    override fun itemClick(pos: Int, id: Int, url: String) {
        // Position 0 is taken as the custom entry, whatever its id and url.
        if (pos == 0) {
            // 自定义背景
            roomInfoDF.beforeBgId = id
            roomInfoDF.beforeBgUrl = url
            roomInfoDF.eventCustomRoomBG()
        } else {
            // The preview is shown before the request, while beforeBgId and beforeBgUrl still hold
            // the last accepted background.
            Glide.with(roomInfoDF.findViewById<ImageView>(R.id.iv_bg)).load(url)
                .placeholder(R.drawable.ic_default_rect_gray)
                .error(R.drawable.ic_default_rect_gray)
                .into(roomInfoDF.findViewById(R.id.iv_bg))
            roomInfoDF.showLoading()
            val dfvm = roomInfoDF.viewModel
            // A null room id is sent as an empty string. The selection is recorded only after the
            // server accepts it.
            dfvm.submitRoomSettingsModifyForBg(Chat.viewModel.roomId ?: "", id, {
                roomInfoDF.hideLoading()
                roomInfoDF.beforeBgId = id
                roomInfoDF.beforeBgUrl = url
                showToast(roomInfoDF.getString(R.string.mri_str_successful_revision))
            }, {
                roomInfoDF.hideLoading()
                showToast(it)
                // Reloads beforeBgUrl, which still holds the last accepted background, undoing the
                // preview; the message was already toasted just above.
                Glide.with(roomInfoDF.findViewById<ImageView>(R.id.iv_bg))
                    .load(roomInfoDF.beforeBgUrl)
                    .placeholder(R.drawable.ic_default_rect_gray)
                    .error(R.drawable.ic_default_rect_gray)
                    .into(roomInfoDF.findViewById(R.id.iv_bg))
            })
        }
    }
}
