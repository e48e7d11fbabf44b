/*
 * Binds a gift attachment into a card. The card's text and corner background depend on whether the
 * logged-in user sent the message. The sender account is compared with the current user's imid: a
 * match uses the outgoing strings and one corner background, and anything else uses the incoming
 * strings and the mirrored background. Both bubble background methods return 0, so only the card's
 * own background is drawn.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.my.base.util.login.LoginContext
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.GiveAsPresentAttachment

class NimMsgViewHolderGiveAsPresent(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var body: View? = null
    private var rootView: LinearLayout? = null
    private var thumb: ImageView? = null
    private var title: TextView? = null
    private var content: TextView? = null
    private var desc: TextView? = null
    private var descLay: View? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_give_as_present
    }

    override fun inflateContentView() {
        rootView = findViewById(R.id.root_view)
        thumb = findViewById(R.id.give_present_thumb)
        title = findViewById(R.id.give_present_title)
        content = findViewById(R.id.give_present_content)
        desc = findViewById(R.id.give_present_desc)
        body = findViewById(R.id.give_present_body)
        descLay = findViewById(R.id.give_present_desc_lay)
    }

    override fun bindContentView() {
        // Attachments of any other type leave the views as the previous bind left them.
        message.attachment?.apply {
            if (this is GiveAsPresentAttachment) {
                val fromAccount = this@NimMsgViewHolderGiveAsPresent.message.fromAccount
                val myImid = LoginContext.getInstance().user?.imid
                // With no logged-in user, myImid is null. The message is then treated as incoming
                // unless fromAccount is also null.
                if (fromAccount == myImid) {
                    rootView?.setBackgroundResource(R.drawable.bg_corners_ff3789_trans_30_tl12_tr2_bl12_br12)
                    // A null data or outgoing object sets the text to null, which a TextView shows
                    // as empty.
                    title?.text = data?.outgoing?.title
                    content?.text = data?.outgoing?.content
                    desc?.text = data?.outgoing?.desc
                } else {
                    rootView?.setBackgroundResource(R.drawable.bg_corners_ff3789_trans_30_tl2_tr12_bl12_br12)
                    title?.text = data?.incoming?.title
                    content?.text = data?.incoming?.content
                    desc?.text = data?.incoming?.desc
                }
            }
        }
    }

    /**
     * Returns 0 instead of the base bubble background on both sides, because rootView carries the
     * card background.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
