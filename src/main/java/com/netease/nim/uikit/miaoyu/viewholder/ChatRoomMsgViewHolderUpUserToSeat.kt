/*
 * Renders a chat-room notice about a user being put on a voice seat, filled from an
 * UpUserToVoiceSeatAttachment on the message. inflateContentView looks up the level view, the two
 * name views and the message view, which bindContentView then fills. The lateinit fields must be
 * set by inflateContentView before bindContentView runs, or Kotlin throws on first access. Tapping
 * either name posts a nick-click event through NimChatObs with that user's uid.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.widget.TextView
import com.my.base.network.model.UserInfoExt
import com.my.base.widget.ColourTextView
import com.my.base.widget.LevelDisplayView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.miaoyu.attachment.UpUserToVoiceSeatAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

class ChatRoomMsgViewHolderUpUserToSeat(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {

    private lateinit var mViewRLevel: LevelDisplayView
    private lateinit var mTvRName: ColourTextView
    private lateinit var mTvSName: ColourTextView
    private lateinit var mTvMsg: TextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_up_user_to_seat
    }

    override fun inflateContentView() {
        mViewRLevel = findViewById(R.id.view_level)
        mTvRName = findViewById(R.id.rv_r_name)
        mTvSName = findViewById(R.id.rv_s_name)
        mTvMsg = findViewById(R.id.tv_message)
    }

    override fun bindContentView() {
        // Nothing is bound when the attachment is of another type.
        check { model ->
            mViewRLevel.setupData(model.rLevel, model.rAdorn?.grade?.icon)
            mTvRName.setTextConfig(model.rName, model.rAdorn)
            mTvSName.setTextConfig(model.sName, model.sAdorn)
            mTvMsg.text = model.msg
            // Listeners are set again on each bind, so they capture the current model's uid rather
            // than one from an earlier message this holder showed.
            mTvRName.setOnClickListener {
                val ext = UserInfoExt().apply {
                    this.uid = model.rUid
                }
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, ext))
            }
            mTvSName.setOnClickListener {
                val ext = UserInfoExt().apply {
                    this.uid = model.sUid
                }
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, ext))
            }
        }
    }

    // Runs the block only when the message carries an UpUserToVoiceSeatAttachment.
    private fun check(block: ((UpUserToVoiceSeatAttachment) -> Unit)) {
        // Reading into a local val lets the `is` check smart-cast it for the block call.
        val attachment = this.message.attachment
        if (attachment is UpUserToVoiceSeatAttachment) {
            block.invoke(attachment)
        }
    }
}
