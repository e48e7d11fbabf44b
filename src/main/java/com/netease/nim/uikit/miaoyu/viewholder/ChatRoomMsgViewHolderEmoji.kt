/*
 * Binds a chat-room emoji message by passing the animation model from its RoomEmojiAttachment to
 * the AnimBubbleView stored by inflateContentView, so inflateContentView must run before
 * bindContentView.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.miaoyu.AnimBubbleView
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment

class ChatRoomMsgViewHolderEmoji(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    ChatRoomMsgViewHolderBase(adapter) {
    private var animBubbleView: AnimBubbleView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_chat_room_emoji
    }

    override fun inflateContentView() {
        animBubbleView = findViewById(R.id.bubble)
    }

    override fun bindContentView() {
        check {
            animBubbleView?.setup(it, "#33000000")
        }
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
    }

    /**
     * Calls result only for a RoomEmojiAttachment with a non-null model. Any other message leaves
     * the bubble untouched.
     */
    private fun check(result: (RoomEmojiAttachment.RoomEmojiAnimModel) -> Unit) {
        val message = message
        val attachment = message.attachment
        if (attachment is RoomEmojiAttachment) {
            val model = attachment.model
            if (model != null)
                result.invoke(model)
        }
    }

    /**
     * Both sides return 0, so sent and received emoji messages get the same value.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

}
