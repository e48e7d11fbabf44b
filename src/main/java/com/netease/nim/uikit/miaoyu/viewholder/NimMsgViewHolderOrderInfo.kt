/*
 * Shows an order-info message as a plain line of text with no avatar or bubble. The text is the
 * entry the attachment stores under the current user's uid.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.widget.TextView
import com.my.base.util.login.LoginContext
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.OrderInfoAttachment

class NimMsgViewHolderOrderInfo(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    override fun getContentResId() = R.layout.nim_message_item_order_info

    /**
     * Nothing is cached here. bindContentView looks up the text view on every bind instead.
     */
    override fun inflateContentView() = Unit

    override fun bindContentView() {
        // If the attachment is of any other type, binding stops and the view keeps whatever text
        // it last had.
        if (message.attachment !is OrderInfoAttachment) return
        val attachment = message.attachment as OrderInfoAttachment
        val uid = LoginContext.instance.user?.uid ?: ""
        val view = view.findViewById<TextView>(R.id.tv_msg)
        // If there is no entry for this uid, or the entry's msg is null, the generic
        // unknown-message string is shown.
        view.text = attachment.data[uid]?.msg ?: context.getString(R.string.uikit_msg_type_unknown)
    }

    override fun isMiddleItem()=true

    override fun isShowHeadImage()=false

    override fun isShowBubble() = false
}
