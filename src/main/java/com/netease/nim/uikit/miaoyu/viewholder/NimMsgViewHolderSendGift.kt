/*
 * Renders a gift-sending chat record. The gift attachment is turned into rich-text tags for one
 * view, and any lottery prizes are listed in a second text view or hidden. inflateContentView
 * caches the three views, and bindContentView fills them. Binding does nothing unless the
 * attachment is a SendGiftAttachment with a non-null gift.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.ext.convertToP2PRichTags
import li.yz.simplerichtextviewlib.BaseTag
import li.yz.simplerichtextviewlib.RichTxtView

/**
 * 在线聊天记录-送礼信息
 */
class NimMsgViewHolderSendGift(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    companion object {

        private val dp_15 = ScreenUtil.dip2px(15f)
        private val dp_10 = ScreenUtil.dip2px(10f)
        private val dp_8 = ScreenUtil.dip2px(8f)
        private val dp_6 = ScreenUtil.dip2px(6f)
        private val dp_4 = ScreenUtil.dip2px(4f)
    }


    override fun getContentResId() = R.layout.nim_message_item_send_gift_p2p

    private var richTxt: RichTxtView? = null
    private var txt: TextView? = null
    private var mRootView: LinearLayout? = null
    override fun inflateContentView() {
        mRootView = findViewById(R.id.root_view)
        richTxt = findViewById(R.id.rich_txt)
        txt = findViewById(R.id.txt)
    }


    override fun bindContentView() {
        check { gift ->
            if (styleType == 0) {
                if (isReceivedMessage) {
                    txt?.setTextColor(ContextCompat.getColor(context, R.color.black))

                } else {
                    txt?.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
            // The tags depend on the message direction and on whether style 0 is active. They are
            // spread into the vararg setText.
            val list: List<BaseTag> =
                gift.convertToP2PRichTags(context, isReceivedMessage, false, styleType == 0)
            richTxt?.setText(*list.toTypedArray())
            bindTxt(gift)
        }
    }

    private fun bindTxt(gift: SendGiftAttachment.GiftAttachmentModel) {
        // Both branches set visibility, so a recycled holder does not keep a previous message's
        // prize line.
        if (gift.lotteryGift.isNullOrEmpty()) {
            txt?.visibility = View.GONE
        } else {
            txt?.visibility = View.VISIBLE
            txt?.text = buildTxt(gift.lotteryGift)

        }
    }

    /**
     * For prizes A with quantity 2 and B with quantity 1, this builds "爆出：AX2、BX1、" and then drops
     * the final separator. bindTxt only calls it with a non-empty list, so the dropped character
     * is a trailing 、.
     */
    private fun buildTxt(lotteryGift: List<SendGiftAttachment.LotteryGift>?): String {

        var str = "爆出："
        lotteryGift?.forEach { item ->
            str += "${item.name}X${item.quantity}、"
        }
        return str.dropLast(1)
    }

    /**
     * Runs block only for a gift attachment whose gift is present.
     */
    private fun check(block: (SendGiftAttachment.GiftAttachmentModel) -> Unit) {
        if (message.attachment is SendGiftAttachment) {
            val attachment = message.attachment as SendGiftAttachment
            attachment.gift?.let(block)
        }
    }

    override fun isMiddleItem() = true
}
