/*
 * Turns chat message models (one-to-one gifts, custom text, room emoji, whole-room gifts and
 * chat-room gifts) into ordered lists of rich-text tags: level bitmaps, network icons, colored or
 * gradient nickname strings and combo bitmaps. The order of the adds is the order the pieces
 * appear in the text. Every public extension accepts a null receiver and then returns an empty
 * list. They share the lazily computed pixel sizes and two private builders: buildLevelImg for
 * level bitmaps, and buildClickNickTag for nicknames whose click posts a user event to NimChatObs.
 */
package com.netease.nim.uikit.miaoyu.ext

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.my.base.network.model.ColorAttrNickname
import com.my.base.network.model.ColorAttributes
import com.my.base.network.model.UserInfoExt
import com.my.base.util.login.LoginContext
import com.my.base.util.richtag.ComboUtil
import com.my.base.widget.LevelUtil
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

import li.yz.simplerichtextviewlib.BaseTag
import li.yz.simplerichtextviewlib.BitmapTag
import li.yz.simplerichtextviewlib.ClickListener
import li.yz.simplerichtextviewlib.LinearGradientFontSpan
import li.yz.simplerichtextviewlib.LinearGradientStringTag
import li.yz.simplerichtextviewlib.NetworkImageTag
import li.yz.simplerichtextviewlib.StringTag

/// 富文本tag扩展

private val dp4 by lazy { ScreenUtil.dip2px(4F) }
/**
 * Each size is converted by ScreenUtil on first access, not when the file loads, and is then
 * reused by every later tag.
 */
private val dp8 by lazy { ScreenUtil.dip2px(8F) }
private val dp20 by lazy { ScreenUtil.dip2px(20F) }
private val dp26 by lazy { ScreenUtil.dip2px(26F) }
private val dp21 by lazy { ScreenUtil.dip2px(21F) }

/**
 * Builds, in order: sender level, sender name, "赠送", receiver level, receiver name, gift icon,
 * then "X" plus the quantity. The level images are left out when showLevel is false.
 */
fun SendGiftAttachment.GiftAttachmentModel?.convertToP2PRichTags(
    context: Context,
    isReceivedMessage: Boolean,
    showLevel: Boolean = true,
    voiceTalking: Boolean = false
): MutableList<BaseTag> {
    val list = mutableListOf<BaseTag>()

    if (this == null) return list

    try {
        // 发送者等级图
        if (showLevel) {
            buildLevelImg(context, sLevel)?.let { list.add(it) }
        }
        // 发送者
        val isSelf = LoginContext.instance.getUser()?.nickname == sName
        val senderName = if (isSelf) context.getString(R.string.uikit_you) else sName
        list.add(StringTag(senderName).also {
            it.setTextColor(Color.parseColor("#1B1C1E"))
        })
        // 送
        list.add(StringTag("赠送").also {
            it.setTextColor(Color.parseColor("#1B1C1E"))
        })
        // 接收者等级图
        if (showLevel) {
            buildLevelImg(context, rLevel)?.let { list.add(it) }
        }
        // 接收者
        val isReceiver = LoginContext.instance.getUser()?.nickname == rName
        val receiverName = if (isReceiver) context.getString(R.string.uikit_you) else rName
        list.add(
            StringTag(receiverName).also { tag ->
                tag.setTextColor(Color.parseColor("#FF3789"))
            })
        // 礼物icon
        list.add(NetworkImageTag(context, gIcon).also { tag ->
            tag.height = dp20
            tag.width = dp20
            tag.paddingStart = dp4
            tag.paddingEnd = dp4
        })
        // x数量
        list.add(StringTag("X$quantity").also { tag ->
            tag.setTextColor(Color.parseColor("#1B1C1E"))
        })
    } catch (e: Throwable) {
        // errors are ignored; the tags built so far are returned
    }

    return list
}

/**
 * Returns at most one tag, the grade icon at 26x21 dp with 4dp start padding. It returns an empty
 * list when the receiver, its grade or the icon is null.
 */
fun ColorAttributes?.convertToRichTags(context: Context, content: String): List<BaseTag> {
    val list = mutableListOf<BaseTag>()

    if (this != null) {
        grade?.icon?.let { icon ->
            list.add(NetworkImageTag(context, icon).also { tag ->
                tag.height = dp21
                tag.width = dp26
                tag.paddingStart = dp4
            })
        }
    }

    return list
}

/**
 * The tag order is grade icon, level image, clickable nickname, an optional full-width colon, then
 * the model's content in contentColor. For example, with sLevel 0 both badges are skipped and the
 * list begins with the nickname.
 */
fun P2pCustomTextAttachment.P2pCustomTextModel?.convertToRichTags(
    context: Context, @ColorInt contentColor: Int
): MutableList<BaseTag> {
    val list = mutableListOf<BaseTag>()

    if (this == null) return list

    // The grade icon is also gated by sLevel, so a user with level 0 shows no grade badge even
    // when colorAttributes carries one.
    if (sLevel > 0) {
        colorAttributes?.grade?.icon?.let { icon ->
            list.add(NetworkImageTag(context, icon).also { tag ->
                tag.height = dp21
                tag.width = dp26
                tag.paddingStart = dp4
            })
        }

        buildLevelImg(context, sLevel)?.let { list.add(it) }
    }


    // The avatar animation URL, or "" when it is absent, becomes the avatar field of the click
    // event. White is used only when no gradient nickname config exists.
    list.add(buildClickNickTag(sId, sName
        , colorAttributes?.avatar?.anim ?: "", ContextCompat.getColor(context, R.color.white)
        , colorAttributes?.nickname

    ))
    // A blank sender name gets no separator, so the content follows the (empty) nickname directly.
    if (this.sName.isNotBlank()) {
        list.add(StringTag("：").also {
            it.setTextColor(contentColor)
        })
    }
    list.add(StringTag(content).also {
        it.setTextColor(contentColor)
    })

    return list
}

/**
 * Unlike the text variant, the level image is always attempted here, because buildLevelImg drops
 * it when LevelUtil has no bitmap. No content tag is appended: the list ends at the nickname or
 * its colon.
 */
fun RoomEmojiAttachment.RoomEmojiAnimModel?.convertToRichTags(
    context: Context, contentColor: String?
): MutableList<BaseTag> {
    val list = mutableListOf<BaseTag>()

    if (this == null) return list

    colorAttributes?.grade?.icon?.let { icon ->
        list.add(NetworkImageTag(context, icon).also { tag ->
            tag.height = dp21
            tag.width = dp26
            tag.paddingStart = dp4
        })
    }

    buildLevelImg(context, level)?.let { list.add(it) }

    list.add(buildClickNickTag(uid, name
        , colorAttributes?.avatar?.anim ?: "", ContextCompat.getColor(context, R.color.white)
        , colorAttributes?.nickname

    ))
    if (this.name.isNotBlank()) {
        list.add(StringTag("：").also {
            // When contentColor is non-null the colon is set to white; when it is null the tag
            // keeps the rich text view's default color.
            if (contentColor != null) {
                try {
                    it.setTextColor(Color.WHITE)
                } catch (e: Exception) {
                }
            }
        })
    }
    return list
}

/**
 * Order: sender level, clickable sender nickname, the localized whole-room reward text, gift icon,
 * combo bitmap.
 */
fun SendGift2WholeAttachment.SendGift2WholeModel?.convertToChatRoomWholeRichTags(
    context: Context
): MutableList<BaseTag> {
    val list = mutableListOf<BaseTag>()

    if (this == null) return list

    try {
        // 发送者等级图
        buildLevelImg(context, sLevel)?.let { list.add(it) }

        // The sender's own avatar URL travels with the click event, and the nickname gradient
        // comes from adornAsset when it is present.
        list.add(
            buildClickNickTag(
                sId,
                sName,
                sAvatar,
                ContextCompat.getColor(context, R.color.white),
                adornAsset?.nickname
            )
        )
        // 全员赠送
        list.add(StringTag(context.getString(R.string.uikit_all_reward)).also {
            it.setTextColor(Color.parseColor("#FF787E"))
        })
        // 礼物icon
        list.add(NetworkImageTag(context, gIcon).also { tag ->
            tag.height = dp20
            tag.width = dp20
            tag.paddingStart = dp4
            tag.paddingEnd = dp4
        })
        // x数量
        val bm = ComboUtil.getComboBitmap(quantity)
        bm?.let { list.add(BitmapTag(context, it)) }
    } catch (e: Throwable) {
        // errors are ignored; the tags built so far are returned
    }

    return list
}


/**
 * Same layout as the whole-room variant, but with a receiver level and receiver nickname inserted
 * after the reward text.
 */
fun SendGiftAttachment.GiftAttachmentModel?.convertToChatRoomP2PRichTags(
    context: Context
): MutableList<BaseTag> {
    val list = mutableListOf<BaseTag>()

    if (this == null) return list

    try {
        // 发送者等级图
        buildLevelImg(context, sLevel)?.let { list.add(it) }

        list.add(
            buildClickNickTag(
                sId,
                sName,
                sAvatar,
                ContextCompat.getColor(context, R.color.white),
                sAdornAsset?.nickname
            )
        )
        // 送
        list.add(StringTag(context.getString(R.string.uikit_reward)).also {
            it.setTextColor(Color.parseColor("#FF787E"))
        })
        // 接收者等级图
        buildLevelImg(context, rLevel)?.let { list.add(it) }
        // 接收者

        list.add(
            buildClickNickTag(
                rId,
                rName,
                "",
                Color.parseColor("#CACACA"),
                rAdornAsset?.nickname
            )
        )

        // 礼物icon
        list.add(NetworkImageTag(context, gIcon).also { tag ->
            tag.height = dp20
            tag.width = dp20
            tag.paddingStart = dp4
            tag.paddingEnd = dp4
        })
        // x数量
        val bm = ComboUtil.getComboBitmap(quantity)
        bm?.let { list.add(BitmapTag(context, it)) }
    } catch (e: Throwable) {
        // errors are ignored; the tags built so far are returned
    }

    return list
}


/**
 * A null adornAvatar gives a plain StringTag in the given color. Otherwise it gives a
 * LinearGradientStringTag built from the adorn config, and the color argument is not applied. Both
 * branches, when clickable, post a NimChatObsModel with code 5 that carries a UserInfoExt filled
 * with the uid, nick and avatar captured at build time. Every caller here keeps the default
 * clickable = true.
 */
private fun buildClickNickTag(
    uid: String,
    nick: String, avatar: String, @ColorInt color: Int, adornAvatar: ColorAttrNickname?,
    clickable: Boolean = true
): BaseTag {
    if (adornAvatar == null) {
        return StringTag(nick).also { tag ->
            tag.setTextColor(color)
            if (clickable) {
                tag.setClick(object : ClickListener {
                    // The listener captures uid, nick and avatar by value when the tag is built,
                    // so later changes to the model do not affect the posted event.
                    override fun onClick(v: View, extras: Map<String, String>) {
                        // notify listeners that this user's nickname was clicked
                        NimChatObs.instance.post(
                            NimChatObsModel(
                                5,
                                UserInfoExt().also {
                                    it.uid = uid
                                    it.nickname = nick
                                    it.avatar = avatar
                                }
                            )
                        )
                    }
                })
            }
        }
    }

    // The gradient colors, color stops, start/end coordinates and shadow are passed straight
    // through from the nickname's adorn attributes.
    return LinearGradientStringTag(
        nick,
        LinearGradientFontSpan.LinearGradientFontConfig(
            adornAvatar.color,
            adornAvatar.location,
            adornAvatar.startX,
            adornAvatar.startY,
            adornAvatar.endX,
            adornAvatar.endY,
            adornAvatar.shadowColor,
            adornAvatar.shadowRadius
        )
    ).also { tag ->
        if (clickable) {
            tag.setClick(object : ClickListener {
                override fun onClick(v: View, extras: Map<String, String>) {
                    // notify listeners that this user's nickname was clicked
                    NimChatObs.instance.post(
                        NimChatObsModel(
                            5,
                            UserInfoExt().also {
                                it.uid = uid
                                it.nickname = nick
                                it.avatar = avatar
                            }
                        )
                    )
                }
            })
        }
    }
}

/**
 * Returns null when LevelUtil has no bitmap for the level, so every caller skips the tag through
 * ?.let instead of adding an empty image.
 */
private fun buildLevelImg(context: Context, level: Int): BitmapTag? {
    return LevelUtil.getLevelBitmap(level)?.let { BitmapTag(context, it) }
}
