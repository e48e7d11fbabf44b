/*
 * Shows a chat-room announcement message: inflateContentView caches the notice TextView, and
 * bindContentView copies the attachment's message into it.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.RoomAnnouncementAttachment

class ChatRoomMsgViewHolderRoomNotice(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : ChatRoomMsgViewHolderBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_room_notice
    }

    /**
     * Because this field is lateinit, reading it before inflateContentView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentTxt: TextView

    override fun inflateContentView() {
        contentTxt = findViewById(R.id.tv_room_notice)
    }

    override fun bindContentView() {
        // Any other attachment type leaves the previous text in place on a reused holder.
        val attachment = message!!.attachment as? RoomAnnouncementAttachment
        if (attachment!=null){
            contentTxt.text = attachment.message
        }
    }
}
