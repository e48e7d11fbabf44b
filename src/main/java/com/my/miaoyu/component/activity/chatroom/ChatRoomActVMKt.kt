/*
 * Data-binding adapters for the chat room screen that map view-model values onto image, layout and
 * marquee views. They load the room background, owner avatar, voice button and activity icon with
 * Glide, and show or hide the top rank entry. Null input never throws here; it hides the view, or
 * it loads a null URL and leaves the placeholder.
 */
@file:JvmName("ChatRoomActVMKt")

package com.my.miaoyu.component.activity.chatroom

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.model.WebActiveSwitch
import com.my.base.util.loggerD
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.widget.SwitchImageView
import com.netease.nim.uikit.common.util.sys.ScreenUtil

import li.yz.simplemarqueeviewlib.SimpleMarqueeView

@BindingAdapter("bindRoomBg")
fun bindRoomBg(view: ImageView, url: String?) {
    // Scales the bitmap to the full screen size, so the background is decoded at screen resolution
    // whatever the source size.
    Glide.with(view)
        .asBitmap()
        .load(url)
        .override(ScreenUtil.screenWidth, ScreenUtil.screenHeight)
        .into(view)
}

@BindingAdapter("bindOwnerAvatar")
fun bindOwnerAvatar(view: ImageView, url: String?) {

    Glide.with(view).asDrawable()
        .load(url)
        .placeholder(R.drawable.ic_default_circle_gray)
        .circleCrop().into(view)
}

@BindingAdapter("roomEnable", "myEnable", "banSpeak")
fun bindVoiceBtn(view: ImageView, roomEnable: Boolean?, myEnable: Boolean?, banSpeak: Boolean?) {
    // roomEnable is only logged; it never affects which icon is chosen.
    loggerD("bindVoiceBtn", "$roomEnable $myEnable $banSpeak")
    // Priority is banSpeak, then myEnable, then the default icon. A muted user with the mic on
    // still gets the disabled icon.
    if (banSpeak == true) {
        Glide.with(view).asDrawable().load(R.drawable.ic_chat_room_voice_disable).circleCrop()
            .into(view)
        return
    }
    if (myEnable == true) {
        Glide.with(view).asDrawable().load(R.drawable.ic_microphone_2).circleCrop().into(view)
        return
    }
    Glide.with(view).asDrawable().load(R.drawable.ic_microphone_1).circleCrop().into(view)
}


@BindingAdapter("bindRankAvatar")
fun bindRankAvatar(view: ImageView, rank: RoomWealthListModel?) {
    // Only a non-blank avatar makes the view visible. The load below still runs when it is hidden,
    // so a reused view is reset to the placeholder.
    view.visibility = if (rank?.avatar.isNullOrBlank()) View.GONE else View.VISIBLE
    Glide.with(view).asDrawable().load(rank?.avatar)
        .placeholder(R.drawable.ic_default_circle_white)
        .circleCrop().into(view)

}

@BindingAdapter("bindRankAvatarFrame")
fun bindRankAvatarFrame(view: FrameLayout, rank: RoomWealthListModel?) {
    view.visibility = if (rank?.avatar.isNullOrBlank()) View.GONE else View.VISIBLE

}

@BindingAdapter("bindShowRank")
fun bindShowRank(view: View, map: Map<Int, RoomWealthListModel>?) {
    // A null or empty map hides the view before any lookup.
    if (map.isNullOrEmpty()) {
        view.visibility = View.GONE
        return
    }
    // Visibility depends only on the entry under key 0. A map without that key hides the view even
    // when it is not empty.
    val d = map[0]
    view.visibility = if (d?.avatar.isNullOrBlank()) View.GONE else View.VISIBLE

}

@BindingAdapter("bindActiveOpen")
fun bindActiveOpen(view: SwitchImageView, bas: BaseActiveSwitch?) {
    // The switch is stored on the view before the null check, so a null value also clears what the
    // view held before.
    view.activitySwitch = bas
    if (bas == null) {
        view.visibility = View.GONE
        return
    }
    // Only isOpen == 1 shows the view. An icon is loaded only for a WebActiveSwitch with a
    // non-blank icon; other subtypes keep whatever image the view already has.
    view.visibility = if (bas.isOpen == 1) {
        (bas as? WebActiveSwitch)?.let {
            if (!it.icon.isNullOrBlank()) {
                Glide.with(view).asBitmap().load(it.icon).into(view)
            }
        }
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bindMarqueeTxt")
fun bindMarqueeTxt(v: SimpleMarqueeView, text: String?) {
    // Null becomes an empty string, so the marquee is cleared rather than left with old text.
    v.setText(text ?: "")
}
