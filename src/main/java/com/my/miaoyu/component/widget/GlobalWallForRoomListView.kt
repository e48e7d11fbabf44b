/*
 * Single-line rich-text banner that renders one Wall entry as text tags plus a gift icon loaded
 * from the network.
 */
package com.my.miaoyu.component.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.my.base.network.model.Wall
import li.yz.simplerichtextviewlib.NetworkImageTag
import li.yz.simplerichtextviewlib.StringTag
import li.yz.simplerichtextviewlib.RichTxtView

/**
 * 房间列表上方的全服礼物墙: 一行 "送礼人 + 中间语 + 收礼人 + 礼物图标 X数量"
 */
class GlobalWallForRoomListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    var model: Wall? = null

    var richTextView: RichTxtView? = null

    init {
        richTextView = RichTxtView(context)
        addView(richTextView)
    }

    fun setData(data: Wall?) {
        // A null entry is ignored, leaving the previous model and text in place.
        data?.let {
            this.model = it
            // A missing nickname or message shows as empty text, and the quantity is prefixed with
            // X, e.g. X5.
            richTextView?.setText(
                StringTag(it.user?.nickname.orEmpty()),
                StringTag(" ${it.middleMsg.orEmpty()} "),
                StringTag(it.receive?.nickname.orEmpty()),
                NetworkImageTag(context, it.gift?.icon),
                StringTag("X${it.quantity}")
            )
        }
    }
}
