/*
 * Shows a tip attachment's message as centered text with no avatar, no background and no
 * long-press handling. The container is hidden when the message is blank. Each bind first logs the
 * attachment as JSON, then updates the view only if the attachment is a TipAttachment.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.my.base.util.loggerD
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.TipAttachment

class TipViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    var main: FrameLayout? = null
    var tvContent: TextView? = null

    override fun getContentResId(): Int = R.layout.viewholder_tip
    override fun inflateContentView() {
        main = findViewById(R.id.main)
        tvContent = findViewById(R.id.tvContent)
    }

    override fun isShowHeadImage(): Boolean = false

    override fun bindContentView() {
        loggerD("bindContentView ${message.attachment.toJson(true)}")
        val attachment=message.attachment
        when(attachment){
            is TipAttachment -> {
                // If data or its message is null, the visibility and text from the previous
                // binding stay as they were.
                attachment.data?.let { data ->
                    data.message?.let {
                        // isBlank also matches whitespace-only text, so "  " hides the container.
                        // The text is still assigned.
                        main?.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
                        tvContent?.text = it
                    }
                }
            }
        }
    }

    override fun leftBackground() = 0

    override fun rightBackground() = 0

    override fun onItemLongClick(): Boolean =false
    override fun isMiddleItem() = true
}
