/*
 * Shows a one-to-one custom text message in an AnimBubbleView, with the look chosen by the
 * inherited styleType. Styles 1 and 2 hand the whole model plus a color string to the bubble, and
 * return 0 from both background overrides instead of the base resource id. Any other style passes
 * only the content text, black when received and white when sent, and keeps the base backgrounds.
 * check skips binding when the attachment is of another type or has no model.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.graphics.Color
import com.my.base.util.loggerD
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.AnimBubbleView
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment

class NimMsgViewHolderCustomText(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var bubbleView: AnimBubbleView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_custom_text
    }

    override fun inflateContentView() {
        bubbleView = findViewById(R.id.bubble)
    }

    override fun bindContentView() {
        check { model ->
            when (styleType) {
                1, 2 -> {
                    loggerD("????->1->${model.colorAttributes?.nickname?.shadowColor} ,, ${model.colorAttributes?.chatBox?.lowerLeft}")
                    // For example, styleType 2 passes "#7C7EFF" and styleType 1 passes
                    // "#33000000".
                    bubbleView?.setup(model, if (styleType == 2) "#7C7EFF" else "#33000000")
                }
                else -> {
                    loggerD("????->2")
                    // Text color follows message direction here because these styles keep the base
                    // bubble backgrounds.
                    if (isReceivedMessage) {
                        bubbleView?.setup(null, model.content, Color.BLACK)
                    } else {
                        bubbleView?.setup(null, model.content, Color.WHITE)
                    }
                }
            }
        }
    }

    override fun leftBackground(): Int {
        return if (styleType == 1 || styleType == 2) {
            0
        } else super.leftBackground()
    }

    override fun rightBackground(): Int {
        return if (styleType == 1 || styleType == 2) {
            0
        } else super.rightBackground()
    }

    // Runs the block only when the message carries a P2pCustomTextAttachment with a model.
    private fun check(block: ((P2pCustomTextAttachment.P2pCustomTextModel) -> Unit)) {
        val attachment = this.message.attachment
        if (attachment is P2pCustomTextAttachment) {
            val model = attachment.model
            // A null model means the block never runs.
            model?.let {
                block.invoke(it)
            }
        }
    }
}
