/*
 * Maps a custom attachment's type to preview text for NimRecentCustomization. Gifts, type 99,
 * order notices, type 20, tip messages and type 27 get labels. A listed set of types gives an
 * empty preview, and any other type is logged and shown with the unknown label.
 */
@file:JvmName("NimRecentCustomizationKt")

package com.netease.nim.uikit.miaoyu

import com.my.base.BaseApplication
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachmentType
import com.my.base.util.loggerD
import com.netease.nim.uikit.R
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment

internal fun getString(attachment: CustomAttachment): String {
    return when(attachment.type) {
        CustomAttachmentType.SendGift,
        CustomAttachmentType.SendGiftLst,
        -> BaseApplication.context.getString(R.string.uikit_msg_type_gift)
        99 -> BaseApplication.context.getString(R.string.uikit_msg_type_emoji)//表情
        CustomAttachmentType.OrderPreNotice-> BaseApplication.context.getString(R.string.uikit_msg_type_order)//订单预约提醒
        20 -> BaseApplication.context.getString(R.string.uikit_msg_type_link)
        CustomAttachmentType.tipMsg -> "[提示]"
        27 -> "[赠送钻石]"
        // These types produce an empty string, so the recent entry shows a blank digest instead of
        // a label.
        11,
        14,
        15,
        16,
        17,
        21,
        22,
        25,
        28,
        500,
        CustomAttachmentType.UserLevelUp,
        CustomAttachmentType.KeepUser,
        34,
        35,
        36,
        38,
        39,
        40,
        41,
        42,
        -> ""
        else -> {
            loggerD("CustomAttachmentType", "未知：${attachment.type}")
            BaseApplication.context.getString(R.string.uikit_msg_type_unknown)
        }
    }
}
