/*
 * Configures the NIM messaging SDK and its UI kit so that the app's custom message attachments are
 * parsed and each one is drawn by a chosen view holder. SessionHelper.init registers one
 * CustomAttachParser with MsgService and installs a NimRecentCustomization. It then installs a
 * revoke filter and a forward filter that both return false, and finishes by calling
 * registerViewHolders. registerViewHolders fills two separate mappings from attachment class to
 * view holder class: one for chat-room message lists and one for one-to-one sessions. The object
 * keeps no state of its own, so all the effects live in NIMClient and NimUIKit.
 */
package com.my.miaoyu.component.utils.nim

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown
import com.netease.nim.uikit.business.session.module.MsgForwardFilter
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown
import com.netease.nim.uikit.miaoyu.CustomAttachParser
import com.netease.nim.uikit.miaoyu.NimRecentCustomization
import com.netease.nim.uikit.miaoyu.attachment.ActiveSwitchAttachment
import com.netease.nim.uikit.miaoyu.attachment.AdornExceedAttachment
import com.netease.nim.uikit.miaoyu.attachment.AuctionActionAttachment
import com.netease.nim.uikit.miaoyu.attachment.AuctionResultAttachment
import com.netease.nim.uikit.miaoyu.attachment.BeKickAttachment
import com.netease.nim.uikit.miaoyu.attachment.ChatRoomSeatChangedAttachment
import com.netease.nim.uikit.miaoyu.attachment.ChatroomSeatUpdate
import com.netease.nim.uikit.miaoyu.attachment.ChatroomUserInfoUpdate
import com.netease.nim.uikit.miaoyu.attachment.EnterRoomAttachment
import com.netease.nim.uikit.miaoyu.attachment.GiveAsPresentAttachment
import com.netease.nim.uikit.miaoyu.attachment.GradeProtectAttachment
import com.netease.nim.uikit.miaoyu.attachment.GradeUpgradeAttachment
import com.netease.nim.uikit.miaoyu.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.miaoyu.attachment.MeetAcceptAttachment
import com.netease.nim.uikit.miaoyu.attachment.MeetInjectAttachment
import com.netease.nim.uikit.miaoyu.attachment.MeetInviteAttachment
import com.netease.nim.uikit.miaoyu.attachment.MeetNotifyAttachment
import com.netease.nim.uikit.miaoyu.attachment.MomentNewsUpgradeAttachment
import com.netease.nim.uikit.miaoyu.attachment.OrderInfoAttachment
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.miaoyu.attachment.ReceiveOrderAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomAnnouncementAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomConfigChangedAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomGlobalGiftWallAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomUserCharmLevelUpAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftLstAttachment
import com.netease.nim.uikit.miaoyu.attachment.SystemNotificationLinkAttachment
import com.netease.nim.uikit.miaoyu.attachment.TipAttachment
import com.netease.nim.uikit.miaoyu.attachment.UpUserToVoiceSeatAttachment
import com.netease.nim.uikit.miaoyu.attachment.UserFollowedAttachment
import com.netease.nim.uikit.miaoyu.attachment.UserToVoiceSeatAttachment
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderCommonNotify
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderCustomText
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderEmoji
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderEnterRoomNotify
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderLevelUp
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderLotteryPrize
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderMeetNotify
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderRoomNotice
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderSendGift
import com.netease.nim.uikit.miaoyu.viewholder.ChatRoomMsgViewHolderUpUserToSeat
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip
import com.netease.nim.uikit.miaoyu.viewholder.NimMsgViewHolderCustomText
import com.netease.nim.uikit.miaoyu.viewholder.NimMsgViewHolderEmoji
import com.netease.nim.uikit.miaoyu.viewholder.NimMsgViewHolderGiveAsPresent
import com.netease.nim.uikit.miaoyu.viewholder.NimMsgViewHolderLevelUp
import com.netease.nim.uikit.miaoyu.viewholder.NimMsgViewHolderOrderInfo
import com.netease.nim.uikit.miaoyu.viewholder.NimMsgViewHolderSendGift
import com.netease.nim.uikit.miaoyu.viewholder.SystemNotificationLinkMsgViewHolder
import com.netease.nim.uikit.miaoyu.viewholder.TipViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * A Kotlin object, so there is a single instance and no constructor to call. It has no fields, and
 * every method only forwards registrations to NIMClient or NimUIKit.
 */
object SessionHelper {
    // 初始化会话相关配置
    fun init() {
        // 注册自定义消息的解析器
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
        // 会话窗口的定制样式
        NimUIKit.setRecentCustomization(NimRecentCustomization())
        //单聊消息撤回过滤器
        NimUIKit.setMsgRevokeFilter(object : MsgRevokeFilter {
            // Returns false for every revoked message, whatever its type or sender. No message is
            // ever marked as ignored by this filter.
            override fun shouldIgnore(revokeItem: IMMessage): Boolean {
                return false
            }
        })
        //单聊消息转发过滤器
        NimUIKit.setMsgForwardFilter(object : MsgForwardFilter {
            // Like the revoke filter, this returns false for every message. No message is marked
            // as ignored when it is forwarded.
            override fun shouldIgnore(message: IMMessage): Boolean {
                return false
            }
        })
        // 注册消息ViewHolder
        registerViewHolders()
    }

    /**
     * 注册聊天室及单聊消息ViewHolder
     */
    private fun registerViewHolders() {
        // The tip holder is registered through its own NimUIKit call and is not tied to any
        // attachment class. The attachment-keyed TipAttachment mapping near the end of this method
        // is a separate registration with a different holder.
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip::class.java)
        //自定义通知
        NimUIKit.registerChatRoomMsgItemViewHolder(SendGiftAttachment::class.java, ChatRoomMsgViewHolderSendGift::class.java)//礼物
        // This line and the next three map list, seat and user-info attachments to
        // ChatRoomMsgViewHolderUnknown, not to a dedicated holder.
        NimUIKit.registerChatRoomMsgItemViewHolder(SendGiftLstAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomSeatChangedAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatroomSeatUpdate::class.java, ChatRoomMsgViewHolderUnknown::class.java)
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatroomUserInfoUpdate::class.java, ChatRoomMsgViewHolderUnknown::class.java)
        NimUIKit.registerChatRoomMsgItemViewHolder(EnterRoomAttachment::class.java, ChatRoomMsgViewHolderEnterRoomNotify::class.java)//房间 进入房间
        NimUIKit.registerChatRoomMsgItemViewHolder(UpUserToVoiceSeatAttachment::class.java, ChatRoomMsgViewHolderUpUserToSeat::class.java)
        // UserToVoiceSeatAttachment and BeKickAttachment share ChatRoomMsgViewHolderCommonNotify.
        // UpUserToVoiceSeatAttachment, one line above, has its own holder.
        NimUIKit.registerChatRoomMsgItemViewHolder(UserToVoiceSeatAttachment::class.java, ChatRoomMsgViewHolderCommonNotify::class.java)
        NimUIKit.registerChatRoomMsgItemViewHolder(SendGift2WholeAttachment::class.java, ChatRoomMsgViewHolderSendGift::class.java)//房间 全服礼物
        NimUIKit.registerChatRoomMsgItemViewHolder(RoomEmojiAttachment::class.java, ChatRoomMsgViewHolderEmoji::class.java)//房间内发送的 Emoji
        NimUIKit.registerChatRoomMsgItemViewHolder(BeKickAttachment::class.java, ChatRoomMsgViewHolderCommonNotify::class.java)//房间 踢人
        NimUIKit.registerChatRoomMsgItemViewHolder(RoomAnnouncementAttachment::class.java, ChatRoomMsgViewHolderRoomNotice::class.java)//房间 房间公告
        // The ordinary level-up and the charm level-up attachments are both drawn by the same
        // ChatRoomMsgViewHolderLevelUp class.
        NimUIKit.registerChatRoomMsgItemViewHolder(RoomUserLevelUpAttachment::class.java, ChatRoomMsgViewHolderLevelUp::class.java)//房间 等级提升
        NimUIKit.registerChatRoomMsgItemViewHolder(RoomUserCharmLevelUpAttachment::class.java, ChatRoomMsgViewHolderLevelUp::class.java)//房间 用户魅力等级升级
        // The switch and config-changed attachments map to ChatRoomMsgViewHolderUnknown, as the
        // seat-related ones above do.
        NimUIKit.registerChatRoomMsgItemViewHolder(ActiveSwitchAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)//房间 房间开关消息
        NimUIKit.registerChatRoomMsgItemViewHolder(RoomConfigChangedAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)//房间 房间配置改变消息
        NimUIKit.registerChatRoomMsgItemViewHolder(LotteryPrizeAttachment::class.java, ChatRoomMsgViewHolderLotteryPrize::class.java)//房间 抽奖中奖
        // P2pCustomTextAttachment is registered in the chat-room mapping here with
        // ChatRoomMsgViewHolderCustomText. It is registered again in the session mapping with
        // NimMsgViewHolderCustomText. The two mappings are filled by different NimUIKit methods,
        // so one attachment class can carry a different holder in each.
        NimUIKit.registerChatRoomMsgItemViewHolder(P2pCustomTextAttachment::class.java, ChatRoomMsgViewHolderCustomText::class.java)//自定义文字
        // Both auction attachments, action and result, map to ChatRoomMsgViewHolderUnknown.
        NimUIKit.registerChatRoomMsgItemViewHolder(AuctionActionAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)//房间 竞拍
        NimUIKit.registerChatRoomMsgItemViewHolder(AuctionResultAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)//房间 竞拍
        // RoomGlobalGiftWallAttachment appears in both mappings, with the matching Unknown holder
        // class in each.
        NimUIKit.registerChatRoomMsgItemViewHolder(RoomGlobalGiftWallAttachment::class.java, ChatRoomMsgViewHolderUnknown::class.java)//房间 房间内全局礼物墙
        // MeetNotifyAttachment is registered only for chat rooms. The Meet attachments in the
        // session mapping at the end of this method are different classes.
        NimUIKit.registerChatRoomMsgItemViewHolder(MeetNotifyAttachment::class.java, ChatRoomMsgViewHolderMeetNotify::class.java)//房间 Meet 通知


        // Session (one-to-one) mappings start here, through registerMsgItemViewHolder.
        // RoomEmojiAttachment, SendGiftAttachment and both level-up attachments are reused from
        // the chat-room list above, each paired with a Nim-prefixed holder.
        NimUIKit.registerMsgItemViewHolder(RoomEmojiAttachment::class.java, NimMsgViewHolderEmoji::class.java)
        NimUIKit.registerMsgItemViewHolder(SendGiftAttachment::class.java, NimMsgViewHolderSendGift::class.java)
        NimUIKit.registerMsgItemViewHolder(SystemNotificationLinkAttachment::class.java, SystemNotificationLinkMsgViewHolder::class.java)
        // As in the chat-room mapping, both level-up attachments share one holder class, here
        // NimMsgViewHolderLevelUp.
        NimUIKit.registerMsgItemViewHolder(RoomUserLevelUpAttachment::class.java, NimMsgViewHolderLevelUp::class.java)
        NimUIKit.registerMsgItemViewHolder(RoomUserCharmLevelUpAttachment::class.java, NimMsgViewHolderLevelUp::class.java)
        NimUIKit.registerMsgItemViewHolder(OrderInfoAttachment::class.java, NimMsgViewHolderOrderInfo::class.java)
        // GiveAsPresentAttachment and OrderInfoAttachment are registered only in the session
        // mapping, so no chat-room holder is set for them in this method.
        NimUIKit.registerMsgItemViewHolder(GiveAsPresentAttachment::class.java, NimMsgViewHolderGiveAsPresent::class.java)
        NimUIKit.registerMsgItemViewHolder(P2pCustomTextAttachment::class.java, NimMsgViewHolderCustomText::class.java)
        // This line and the six that follow map follow, order, grade, adorn, moment and gift-wall
        // attachments to MsgViewHolderUnknown.
        NimUIKit.registerMsgItemViewHolder(UserFollowedAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(ReceiveOrderAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(GradeUpgradeAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(GradeProtectAttachment::class.java, MsgViewHolderUnknown::class.java)//等级保护
        NimUIKit.registerMsgItemViewHolder(AdornExceedAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(MomentNewsUpgradeAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(RoomGlobalGiftWallAttachment::class.java, MsgViewHolderUnknown::class.java)//全局礼物墙


        // TipAttachment gets TipViewHolder, which is separate from the MsgViewHolderTip passed to
        // registerTipMsgViewHolder at the top of this method.
        NimUIKit.registerMsgItemViewHolder(TipAttachment::class.java, TipViewHolder::class.java)//提示消息

        // The three Meet attachments (accept, inject and invite) all map to MsgViewHolderUnknown
        // in the session mapping.
        NimUIKit.registerMsgItemViewHolder(MeetAcceptAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(MeetInjectAttachment::class.java, MsgViewHolderUnknown::class.java)
        NimUIKit.registerMsgItemViewHolder(MeetInviteAttachment::class.java, MsgViewHolderUnknown::class.java)
    }
}
