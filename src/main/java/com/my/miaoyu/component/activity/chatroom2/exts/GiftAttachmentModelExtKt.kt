/*
 * Converts gift attachment models into GiftModel records and builds per-receiver gift flight
 * animation models. The animation builder fixes a start point by room type. For each receiver id,
 * getPointFromUid finds the seat view's window position from the shared Chat.viewModel, using the
 * compere, the anchors map and the room type, plus a reflective R.id lookup. Receivers with no
 * resolvable seat come back as (-1, -1) and are dropped, so the returned list can be shorter than
 * rIds or empty.
 */
@file:JvmName("GiftAttachmentModelExtKt")

package com.my.miaoyu.component.activity.chatroom2.exts

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.my.base.network.model.GiftModel
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.gift.GiftAnimModel
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment

fun SendGiftAttachment.GiftAttachmentModel.convertToGiftModel(): GiftModel {
    val result = GiftModel()
    result.key = sign
    result.fromNick = sName
    result.toNick = rName
    result.count = count
    result.animUrl = animUrl
    result.avatar = sAvatar
    result.gIcon = gIcon
    // The reward type is read from a string resource; the whole-broadcast conversion below uses a
    // different one.
    result.rewardType = getStrFromRes(R.string.cs_dashang)
    return result
}

// 盲盒原模型
fun SendGiftAttachment.LotteryGift.convertToGiftModel3(): GiftModel{
    return GiftModel().apply {
        // A null anim_icon becomes an empty string, and every other GiftModel field keeps its
        // default.
        animUrl = anim_icon ?: ""
    }
}

/**
 * 为每个接收者生成礼物飞行动画模型
 * */
fun SendGiftAttachment.GiftAttachmentModel.convertToChatRoomGiftAnimModel(context: Context?, parent: ViewGroup?): MutableList<GiftAnimModel> {
    // 为空 跳过
    if (parent == null) return mutableListOf()

    // The start x is a fixed dp value. The start y depends on the room type, and "meet" shares its
    // value with every other type.
    val startX = ScreenUtil.dip2px(105f)

    val startY = when (Chat.viewModel.type) {
        "friend" -> {
            ScreenUtil.dip2px(403f)
        }
        "meet" -> {
            ScreenUtil.dip2px(507f)
        }
        else -> {
            ScreenUtil.dip2px(507f)
        }
    }

    val giftWidth = ScreenUtil.dip2px(33f)
    val avatarWidth = ScreenUtil.dip2px(24f)

    return mutableListOf<GiftAnimModel>().apply {
        // A null rIds yields an empty list; otherwise models are built in receiver order.
        rIds?.forEach {
            val item = GiftAnimModel().apply {
                this.startX = startX
                this.startY = startY
                val point = getPointFromUid(it, parent)
                this.endX = point.x.toInt()
                // The end y is the seat's top edge in the window, moved down by the avatar size.
                this.endY = point.y.toInt() + avatarWidth
                // Each receiver gets its own square ImageView of giftWidth. Glide exceptions are
                // only printed, so one failed load does not abort the list.
                this.v = ImageView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(giftWidth, giftWidth)

                    try {
                        Glide
                            .with(this)
                            .load(this@convertToChatRoomGiftAnimModel.gIcon)
                            .placeholder(R.drawable.ic_default_circle_white)
                            .into(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 判断x y 值

            if (item.endX > 0 || item.endY + 1 > avatarWidth + 0) {
                // The (-1, -1) marker gives endX -1 and endY avatarWidth - 1. So endY + 1 equals
                // avatarWidth and the item is skipped; any positive endX or a seat y of 0 or more
                // keeps it.
                add(item)
            }
        }
    }
}

/**
 * 获取实际位置
 * */
fun getPointFromUid(uid: String, parent: ViewGroup):  PointF {
    var view: View? = null
    // Each branch sets the view and yields an R.id field name. The compere maps straight to its
    // seat view. The auction and max-price users get no view and so end at (-1, -1). Anyone else
    // is searched for in anchors.
    val vid = when (uid) {
        Chat.viewModel.compere.value?.uid -> {
            view = parent.findViewById(R.id.compere_seat)

            ""
        }
        Chat.viewModel.auctionUser.value?.uid -> {
            view = null
            ""
        }
        Chat.viewModel.maxPriceUser.value?.uid -> {
            view = null
            ""
        }
        else -> {


            // If the uid sits under several anchor keys, the last match wins; no match leaves the
            // name blank.
            var tempVid = ""

            // 拍卖位置需要对应
            Chat.viewModel.anchors.value?.forEach { anchors ->

                if (anchors.value.uid == uid) {

                    // In auction rooms, keys 2 to 7 shift down by one, so key 3 maps to seat2.
                    // Other keys and room types use the key as is.
                    tempVid = if (Chat.viewModel.type == "auction" && anchors.key in 2..7) {
                        "seat${anchors.key - 1}"
                    } else {
                        "seat${anchors.key}"
                    }
                    loggerD("getPointFromUid", "vid:${tempVid}")
                }
            }

            tempVid
        }
    }

    if (vid.isNotBlank()) {
        // The name is resolved by reflection on R.id, so it must match an existing id field; an
        // unknown name makes getField throw NoSuchFieldException.
        view = parent.findViewById(
            R.id::class.java.getField(vid).getInt(null)
        )
    }

    val location = intArrayOf(0, 0)
    view?.getLocationInWindow(location)

    // A missing view leaves both coordinates at 0, which is reported as no seat.
    if (location[0] == 0 && location[1] == 0) {
        // 无此位置
        return PointF(-1f, -1f)
    }

    // 麦上坐标y值固定
    // 麦上坐标x值取 中心点
    // 根据模式获取实际位置
    val pointX = when (Chat.viewModel.type) {
        "friend" -> {
            (ScreenUtil.screenWidth / 8f) - (ScreenUtil.dip2px(33f) / 2f)
        }
        "meet" -> {
            (ScreenUtil.screenWidth / 6f) - (ScreenUtil.dip2px(33f) / 2f)
        }
        else -> {
            // Other room types offset by half the gift width. Friend rooms use an eighth of the
            // screen width minus half the gift width, and meet rooms use a sixth. For example, a
            // 1080 px screen at 3x gives 135 - 49.5 = 85.5 px in friend rooms.
            ScreenUtil.dip2px(33f) - (ScreenUtil.dip2px(33f) / 2f)
        }
    }
    val pointY = location[1].toFloat()

    // The end x is the seat's window x plus the mode offset; the y is the seat's top edge
    // unchanged.
    return PointF(pointX + location[0].toFloat(), pointY).apply {
        loggerD("getPointFromUid", "vid:uid $x  $y || ${view?.layoutParams?.width}")
    }
}

/**
 * 全网广播礼物动画
 * */
fun SendGift2WholeAttachment.SendGift2WholeModel.convertToGiftModel(): GiftModel {
    // This follows the same mapping as the per-room conversion, but it also copies the sender uid,
    // leaves toNick empty and uses the broadcast reward-type string.
    val result = GiftModel()
    result.key = sign
    result.count = count
    result.uid = sId
    result.fromNick = sName
    result.avatar = sAvatar
    result.toNick = ""
    result.gIcon = gIcon
    result.animUrl = animUrl
    result.rewardType = getStrFromRes(R.string.cs_baochangdashang)
    return result
}
