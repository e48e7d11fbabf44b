/*
 * Renders a room-entry notice from an EnterRoomAttachment's model: the entering user's level
 * badge, their styled nickname, and a nickname tap that posts a nick-click event carrying the
 * user's uid on the NimChatObs bus. The lateinit views are assigned in inflateContentView and must
 * be set before bindContentView reads them, or the read throws. A message with another attachment
 * type, or with no model, leaves both views untouched.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import com.my.base.widget.ColourTextView
import com.my.base.widget.LevelDisplayView
import com.my.base.network.model.UserInfoExt
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.EnterRoomAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

class ChatRoomMsgViewHolderEnterRoomNotify(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    ChatRoomMsgViewHolderBase(adapter) {
    private lateinit var mViewLevel: LevelDisplayView
    private lateinit var mTvNickname: ColourTextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_enter_room
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.view_level)
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
    }

    override fun bindContentView() {
        check { att ->
            mViewLevel.setupData(att.level, att.colorAttributes?.grade?.icon)
            mTvNickname.setTextConfig(att.name, att.colorAttributes)
            // The listener is replaced on every bind, so a recycled holder reports the uid of the
            // message it now shows.
            mTvNickname.setOnClickListener {
                val ext = UserInfoExt()
                ext.uid = att.uid
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, ext))
            }
        }
    }

    private fun check(result: (EnterRoomAttachment.EnterRoomModel) -> Unit) {
        val message = message
        val attachment = message.attachment
        if (attachment is EnterRoomAttachment) {
            val model = attachment.model
            if (model != null)
                result.invoke(model)
        }
    }

}
