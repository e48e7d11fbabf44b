/*
 * Renders gift-sending messages in a chat room for two attachment kinds. A SendGiftAttachment
 * fills the rich text view with tags built from its gift. When that gift carries lottery results,
 * they also appear as one joined line in the plain text view. A SendGift2WholeAttachment fills the
 * rich text with whole-room tags and hides the plain line. inflateContentView must run first,
 * since every bind path reads the lateinit views it assigns.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.ext.convertToChatRoomP2PRichTags
import com.netease.nim.uikit.miaoyu.ext.convertToChatRoomWholeRichTags
import li.yz.simplerichtextviewlib.RichTxtView

class ChatRoomMsgViewHolderSendGift(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : ChatRoomMsgViewHolderBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_send_gift
    }

    private lateinit var root: LinearLayout

    private lateinit var richTxt: RichTxtView

    private lateinit var txt: TextView

    override fun inflateContentView() {
        root = findViewById(R.id.root_view)
        richTxt = findViewById(R.id.rich_txt)
        txt = findViewById(R.id.txt)
    }

    override fun bindContentView() {
        // Any attachment that is neither gift type updates nothing.
        val attachment = message.attachment
        if (attachment is SendGiftAttachment) {
            bindTxt(attachment)
            bindSendGift(attachment)
        }else if (attachment is SendGift2WholeAttachment){
            bindSendGift2Whole(attachment)
        }
    }

    private fun bindTxt(att: SendGiftAttachment) {
        // Null and empty lists both hide the line and clear its text, so a reused holder shows no
        // stale lottery result.
        if (att.gift?.lotteryGift != null && att.gift?.lotteryGift!!.isNotEmpty()) {
            txt.visibility = View.VISIBLE
            val finalText = buildTxt(att.gift?.lotteryGift)
            txt.text = finalText
        } else {
            txt.visibility = View.GONE
            txt.text = ""
        }
    }

    private fun bindSendGift(att: SendGiftAttachment) {
        // A null gift leaves the rich text from an earlier bind unchanged.
        att.gift?.let {
            val list = it.convertToChatRoomP2PRichTags(context)
            richTxt.setText(*list.toTypedArray())
        }
    }


    /**
     * After a fixed prefix, each entry adds its name, an X, its quantity and a 、 separator;
     * dropLast(1) then removes the trailing separator. For example, entries (A, 2) and (B, 1) give
     * the prefix followed by AX2、BX1. bindTxt only calls this with a non-empty list.
     */
    private fun buildTxt(lotteryGift: List<SendGiftAttachment.LotteryGift>?): String {
        var finalText = "爆出："
        lotteryGift?.map {
            finalText += "${it.name}X${it.quantity}、"
        }
        finalText = finalText.dropLast(1)
        return finalText
    }

    private fun bindSendGift2Whole(att: SendGift2WholeAttachment) {
        // The lottery line belongs only to SendGiftAttachment, so it is hidden here even if an
        // earlier bind showed it.
        txt.visibility = View.GONE
        att.gift?.let {
            val list = it.convertToChatRoomWholeRichTags(context)
            richTxt.setText(*list.toTypedArray())
        }
    }
}
