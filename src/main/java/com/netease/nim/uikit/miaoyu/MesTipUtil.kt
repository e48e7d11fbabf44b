/*
 * Produces a short text digest for an IMMessage based on its message type. Most types map to a
 * string resource read from the application context. Text is passed through BanWordsUtil and
 * wrapped in brackets, and notifications are described by TeamNotificationHelper. Custom messages
 * go to getString, which maps the attachment's type code to a label, to an empty string or to the
 * unknown-type label.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.BaseApplication
import com.my.base.util.BanWordsUtil
import com.my.base.util.loggerD
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 消息转换到文本
 */
object MesTipUtil {
    /**
     * Every path returns a non-null string, and anything unmatched falls through to the
     * unknown-type label at the end.
     */
    fun getDefaultDigest(mes: IMMessage): String {
        when (mes.msgType) {
            MsgTypeEnum.text -> {
                val orgStr = mes.content
                // For example, content "hi" becomes "[hi]" when BanWordsUtil leaves it unchanged.
                return "[" + BanWordsUtil.replace(orgStr) + "]"
            }
            MsgTypeEnum.image -> return BaseApplication.context.getString(R.string.uikit_msg_type_image)
            MsgTypeEnum.video -> return BaseApplication.context.getString(R.string.uikit_msg_type_video)
            MsgTypeEnum.audio -> return BaseApplication.context.getString(R.string.uikit_msg_type_audio)
            MsgTypeEnum.location -> return BaseApplication.context.getString(R.string.uikit_msg_type_location)
            MsgTypeEnum.file -> return BaseApplication.context.getString(R.string.uikit_msg_type_file)
            MsgTypeEnum.tip -> return BaseApplication.context.getString(R.string.uikit_msg_type_tip)
            // This needs the attachment of a notification message to be a NotificationAttachment,
            // because the unchecked cast throws otherwise.
            MsgTypeEnum.notification -> return TeamNotificationHelper.getTeamNotificationText(
                mes.getSessionId(), mes.getFromAccount(), mes.getAttachment() as NotificationAttachment
            )
            MsgTypeEnum.robot -> return BaseApplication.context.getString(R.string.uikit_msg_type_robot)
            // The return inside let leaves getDefaultDigest. A custom message whose attachment is
            // null or not a CustomAttachment falls through to the unknown-type label.
            MsgTypeEnum.custom -> (mes.getAttachment() as? CustomAttachment)?.let { return getString(it) }
            else -> {
            }
        }
        return BaseApplication.context.getString(R.string.uikit_msg_type_unknown)
    }

    private fun getString(attachment: CustomAttachment): String {
        when (attachment.type) {
            // Codes 1 and 4 share the gift label, and code 27 returns fixed text instead of a
            // resource.
            1, 4 -> return BaseApplication.context.getString(R.string.uikit_msg_type_gift)
            99 -> return BaseApplication.context.getString(R.string.uikit_msg_type_emoji)
            27 -> return "[赠送钻石]"
            13 -> return BaseApplication.context.getString(R.string.uikit_msg_type_order)
            20 -> return BaseApplication.context.getString(R.string.uikit_msg_type_link)
            // These codes give an empty digest, unlike unknown codes. They include 11 and 36,
            // which CustomAttachParser's handleAttachment treats as level-up messages.
            500,
            11,
            14,
            15,
            16,
            17,
            21,
            22,
            25,
            28,
            32,
            33,
            34,
            35,
            36,
            38,
            39,
            40,
            41,
            42 -> return ""
            else -> {
                // Any code not listed above is logged before the unknown-type label is returned.
                loggerD("CustomAttachmentType", "未知：" + attachment.type)
                return BaseApplication.context.getString(R.string.uikit_msg_type_unknown)
            }
        }
    }
}
