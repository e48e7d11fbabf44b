/*
 * Shows a P2pCustomTextAttachment message as an AnimBubbleView. check unwraps the attachment's
 * model, and bindContentView passes it to the bubble with the colour string #33000000, which is
 * black at alpha 0x33, about 20%. Both background overrides return 0, for left-side and right-side
 * messages alike.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.AnimBubbleView
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment

class ChatRoomMsgViewHolderCustomText(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {
    private var bubbleView: AnimBubbleView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_custom_text
    }

    override fun inflateContentView() {
        bubbleView = findViewById(R.id.bubble)
    }

    override fun bindContentView() {
        check { model: P2pCustomTextAttachment.P2pCustomTextModel ->
            bubbleView?.setup(model, "#33000000")
        }
    }

    /**
     * Runs block only when the attachment is a P2pCustomTextAttachment with a non-null model.
     * Otherwise nothing is bound, and the bubble keeps its earlier content.
     */
    private fun check(block: (P2pCustomTextAttachment.P2pCustomTextModel) -> Unit) {
        when (val attachment = message.attachment) {
            is P2pCustomTextAttachment -> {
                attachment.model?.let(block)
            }
        }
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
