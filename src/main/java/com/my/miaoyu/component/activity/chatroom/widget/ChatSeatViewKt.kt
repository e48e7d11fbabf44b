/*
 * Data-binding adapters that feed a ChatSeatView its seat model, boss flag and statistics switch.
 * They also drive the avatar's speaking animation and emoji from room-wide lists that are matched
 * against the seat's uid.
 */
@file:JvmName("ChatSeatViewKt")

package com.my.miaoyu.component.activity.chatroom.widget

import androidx.databinding.BindingAdapter

import com.my.base.emoji.EmojiExt
import com.my.base.network.model.ChatRoomSeat
import com.my.miaoyu.R

@BindingAdapter("bindChatSeat")
fun bindChatSeat(view: ChatSeatView, value: ChatRoomSeat?) {
    view.setModel(value)
}

@BindingAdapter("bindSpeaks")
fun bindSpeaks(view: ChatSeatView, speakers: List<String>?) {
    val img = view.findViewById<RipperImageView>(R.id.seat_view_avatar)
    // An empty speaker list stops the animation on every seat.
    if (speakers.isNullOrEmpty()) {
        img.stopAnim()
        return
    }
    // If the seat has no uid, nothing happens and the animation keeps its current state.
    view.chatRoomSeat?.uid?.let { uid ->
        if (view.isEmpty())
            img.stopAnim()
        else
            if (speakers.contains(uid)) img.startAnim() else img.stopAnim()
    }
}
@BindingAdapter("bindEmoji")
fun bindEmoji(view: ChatSeatView, emoji: String?) {
    val img = view.findViewById<RipperImageView>(R.id.seat_view_avatar)
    if(emoji.isNullOrBlank()) return
    view.chatRoomSeat?.uid?.let { uid->
        val codes = EmojiExt.split(emoji).takeIf {
            it[0] == uid
        }
        if(codes!=null) {
            img.addEmoji(codes)
        }
    }
}

@BindingAdapter("bindBossSeat")
fun bindBossSeat(view: ChatSeatView, value: Boolean?) {
    view.isBossSeat = value ?: false
    // Re-applies the current model so the name label reflects the new boss flag at once.
    view.setModel(view.chatRoomSeat)
}

@BindingAdapter("bindEnableStatistics")
fun bindEnableStatistics(view: ChatSeatView, value: Boolean?) {
    view.setEnableStatistics(value ?: false)
}
