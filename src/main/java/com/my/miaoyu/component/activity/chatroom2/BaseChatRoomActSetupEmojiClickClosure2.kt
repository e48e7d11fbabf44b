/*
 * Click handler that opens the emoji selector. When an emoji is picked, it builds a room emoji
 * attachment from the logged-in user's profile and sends it as a custom NIM chat room message
 * through the message fragment. It then posts a CHAT_ROOM_EMOJI_PLAYING event on the NimChatObs
 * bus. Sending must come after the model is filled in, and the bus event reads its emoji fields
 * back from that same model.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.view.View

import com.my.base.emoji.EmojiExt
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDF
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder

class BaseChatRoomActSetupEmojiClickClosure2(val activity: BaseChatRoomAct<*>,val frg: ChatRoomMessageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EmojiSelectorDF.getInstance { emoji ->
            val user= LoginContext.instance.user
            // With no logged-in user, the uid is empty, the name falls back to the cs_no_name
            // string and the level is 0.
            val uid=user?.uid ?: ""
            val nickName=user?.nickname ?: activity.getString(R.string.cs_no_name)
            val level=user?.userLevel?.currentLevel ?: 0
            val animAttachment = RoomEmojiAttachment()
            val animModel = RoomEmojiAttachment.RoomEmojiAnimModel(uid,
                level, emoji.name, emoji.result,
                colorAttributes = LoginContext.instance.getAdornAsset())
            animModel.name = nickName
            animAttachment.model = animModel
            // Called only after the model is attached to the attachment.
            animAttachment.updateType()

            // The message targets the activity's nimRoomId.
            val msg = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(activity.nimRoomId, animAttachment)
            frg.sendMessage(msg)
            animAttachment.model?.apply {
                // The emoji object is looked up by the model's name and result, then merged with
                // the sender's uid before it is posted.
                val obj=EmojiExt.getObjByName(emojiName, emojiResult).merge(uid)
                val model= NimChatObsModel(NimChatObsModel.CHAT_ROOM_EMOJI_PLAYING, obj)
                NimChatObs.instance.post(model)
            }
        }.show(activity)
    }
}
