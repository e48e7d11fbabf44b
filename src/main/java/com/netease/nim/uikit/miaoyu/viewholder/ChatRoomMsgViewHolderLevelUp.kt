/*
 * Renders a level-up notice for either a user-level or a charm-level attachment. check first fills
 * in and shows the level badge, then passes the model on so bindContentView can set the styled
 * nickname. It also sets a tap handler that posts a nick-click event with the uid to the
 * NimChatObs bus. Both lateinit views come from inflateContentView, which must run first.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.view.View
import com.my.base.network.model.UserInfoExt
import com.my.base.widget.ColourTextView
import com.my.base.widget.LevelDisplayView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.RoomUserCharmLevelUpAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

class ChatRoomMsgViewHolderLevelUp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {
    private lateinit var mViewLevel: LevelDisplayView
    private lateinit var mTvNickname: ColourTextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_room_level_up
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.view_level)
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
    }

    override fun bindContentView() {
        check { model ->
            mTvNickname.setTextConfig(model.name, model.adorn)
            mTvNickname.setOnClickListener {
                val ext = UserInfoExt()
                ext.uid = model.uid
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, ext))
            }
        }
    }

    /**
     * The badge is set before the null check. An attachment with no model still shows a visible
     * badge at level 0 while the nickname is left unbound. Other attachment types touch neither
     * view.
     */
    private fun check(result: (RoomUserLevelUpAttachment.RoomUserLevelUpModel) -> Unit) {
        val message = message
        val attachment = message.attachment
        if (attachment is RoomUserLevelUpAttachment) {
            mViewLevel.visibility = View.VISIBLE
            mViewLevel.setupData(attachment.model?.level ?: 0, null)
            val model = attachment.model
            if (model != null)
                result.invoke(model)
        } else if (attachment is RoomUserCharmLevelUpAttachment) {
            mViewLevel.visibility = View.VISIBLE
            mViewLevel.setupData(attachment.model?.level ?: 0, null)
            val model = attachment.model
            if (model != null)
                result.invoke(model)
        }
    }
}
