/*
 * Builds the preview text for a recent-contact entry from the type of its last message. Text
 * content passes through BanWordsUtil.replace, and most other types map to fixed string resources.
 * Notifications are rendered by TeamNotificationHelper, tip messages are looked up by id, and
 * custom attachments go to getString in NimRecentCustomizationKt. Types not listed fall back to
 * the unknown label.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.BaseApplication
import com.my.base.util.BanWordsUtil
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.model.recent.RecentCustomization
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class NimRecentCustomization : RecentCustomization() {

    override fun getDefaultDigest(recent: RecentContact): String? {
        return when (recent.msgType) {
            MsgTypeEnum.text -> {
                val content = recent.content
                BanWordsUtil.replace(content)
            } //富文本消息
            MsgTypeEnum.video -> BaseApplication.context.getString(R.string.uikit_msg_type_video) //视频消息
            MsgTypeEnum.audio -> BaseApplication.context.getString(R.string.uikit_msg_type_audio) //语音消息
            MsgTypeEnum.image -> BaseApplication.context.getString(R.string.uikit_msg_type_image)//图片消息
            MsgTypeEnum.notification -> TeamNotificationHelper.getTeamNotificationText(
                recent.contactId,
                recent.fromAccount, recent.attachment as NotificationAttachment
            )//系统消息
            // Starts with the generic tip label. When the query by the recent message's uuid
            // returns at least one message, that message's content replaces the label; a null or
            // empty result keeps it.
            MsgTypeEnum.tip -> {
                //提示消息
                var content = BaseApplication.context.getString(R.string.uikit_msg_type_tip)

                //查询单条消息
                val key = ArrayList<String>()
                key.add(recent.recentMessageId)
                // This query blocks and runs synchronously while the digest is being built.
                val msgs = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(key)
                if(msgs!=null && msgs.size>0){
                    content = msgs[0].content
                }
                content
            }
            MsgTypeEnum.file -> BaseApplication.context.getString(R.string.uikit_msg_type_file)//文件消息
            MsgTypeEnum.robot -> BaseApplication.context.getString(R.string.uikit_msg_type_robot)//机器人消息
            MsgTypeEnum.location -> BaseApplication.context.getString(R.string.uikit_msg_type_location)//地址消息
            MsgTypeEnum.custom -> {
                // A null attachment falls back to the unknown label, while a non-null attachment
                // that is not a CustomAttachment makes the cast throw.
                val attachment: CustomAttachment? = recent.attachment as CustomAttachment?
               if (attachment != null) getString(attachment) else BaseApplication.context.getString(R.string.uikit_msg_type_unknown)
            }
            else -> BaseApplication.context.getString(R.string.uikit_msg_type_unknown)
        }
    }
}
