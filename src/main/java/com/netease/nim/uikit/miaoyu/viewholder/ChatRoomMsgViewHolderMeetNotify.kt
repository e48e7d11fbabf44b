/*
 * Binds a chat-room meet notification message to its own layout. inflateContentView caches no
 * views, and bindContentView only checks that the attachment is a MeetNotifyAttachment before
 * reaching its model, so nothing from the attachment is written to any view.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.MeetNotifyAttachment

class ChatRoomMsgViewHolderMeetNotify(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : ChatRoomMsgViewHolderBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_chat_room_meet_notify
    }

    override fun inflateContentView() {
    }

    override fun bindContentView() {
        val attachment = message!!.attachment as? MeetNotifyAttachment
        if (attachment!=null){
            attachment.model.notNull {

            }
        }
    }

}
