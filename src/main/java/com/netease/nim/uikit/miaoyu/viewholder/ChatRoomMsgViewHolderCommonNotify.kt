/*
 * Renders a chat-room notice row for UserToVoiceSeatAttachment and BeKickAttachment messages.
 * bindContentView picks the binder by attachment type, and each binder fills the level badge, the
 * decorated nickname and the message text from the attachment's model. Tapping the nickname posts
 * CHAT_ROOM_NICK_CLICK to NimChatObs with a UserInfoExt carrying the uid. inflateContentView must
 * run before binding, because the binders use the lateinit views it assigns.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.graphics.Color
import android.widget.TextView
import com.my.base.network.model.UserInfoExt
import com.my.base.widget.ColourTextView
import com.my.base.widget.LevelDisplayView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.BeKickAttachment
import com.netease.nim.uikit.miaoyu.attachment.UserToVoiceSeatAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

class ChatRoomMsgViewHolderCommonNotify(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_common_notify
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.view_level)
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
        mTvContent = findViewById(R.id.nim_message_item_text_content)
    }

    override fun bindContentView() {
        // Other attachment types change nothing here, so the views keep whatever an earlier bind
        // put in them.
        when (val attachment = message.attachment) {
            is UserToVoiceSeatAttachment -> {
                bindUserToVoiceSeat(attachment)
            }
            is BeKickAttachment -> {
                bindBeKick(attachment)
            }
            else -> {}
        }
    }

    private lateinit var mTvContent: TextView
    private lateinit var mTvNickname: ColourTextView
    private lateinit var mViewLevel: LevelDisplayView
    private fun bindUserToVoiceSeat(att: UserToVoiceSeatAttachment) {
        // With a null model, the row still binds: level 0, a null icon, an empty name and null
        // content text.
        val level = att.model?.level ?: 0
        val icon = att.model?.adorn?.grade?.icon
        mViewLevel.setupData(level, icon)


        val name = att.model?.name ?: ""
        mTvNickname.setTextConfig(name, att.model?.adorn)

        mTvContent.text = att.model?.message

        mTvNickname.setOnClickListener {
            val model = UserInfoExt()
            // Without a model the tap still posts, with an empty uid.
            model.uid = att.model?.uid ?: ""
            NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, model))
        }
    }
    private fun bindBeKick(att: BeKickAttachment){
        // Only the kick notice sets the content colour, here grey.
        mTvContent.setTextColor(Color.parseColor("#B4B4B4"))

        val level = att.model?.level ?: 0
        val icon = att.model?.adorn?.grade?.icon
        mViewLevel.setupData(level, icon)

        val name = att.model?.name ?: ""
        mTvNickname.setTextConfig(name, att.model?.adorn)

        mTvContent.text = att.model?.message

        mTvNickname.setOnClickListener {
            val model = UserInfoExt()
            model.uid = att.model?.uid ?: ""
            NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, model))
        }
    }
}
