/*
 * Shows a system notification that has a title and a link. Tapping the item opens the link's URL
 * in the app's web view. inflateContentView caches the root and the two text views, and
 * bindContentView fills them. Nothing changes when the attachment is another type or its link is
 * null.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import com.my.base.view.webview.WebViewAct
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.SystemNotificationLinkAttachment

/**
 * 系统通知--链接
 *
 */
class SystemNotificationLinkMsgViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    var llayout: LinearLayout? = null
    var tvTitle: TextView? = null
    var tvLink: TextView? = null

    override fun getContentResId() = R.layout.nim_message_item_system_notification_link

    override fun inflateContentView() {
        llayout = findViewById(R.id.llayout_notification_link_root)
        tvTitle = findViewById(R.id.tv_title)
        tvLink = findViewById(R.id.tv_link)
    }

    override fun bindContentView() {
        val attachment = message.attachment
        if (attachment is SystemNotificationLinkAttachment) {
            attachment.link?.let { link ->
                tvTitle?.text = link.title
                // The URL is placed into a formatted string resource rather than shown as it is.
                tvLink?.text = context.getString(R.string.uikit_link_foramt, link.url)
                // The listener is on the whole root layout, so a tap anywhere on the item opens
                // the URL.
                llayout?.setOnClickListener { WebViewAct.start(context, link.url) }
            }
        }
    }

}
