package com.netease.nim.uikit.miaoyu

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.netease.nim.uikit.miaoyu.attachment.ActiveSwitchAttachment
import com.netease.nim.uikit.miaoyu.attachment.AdornExceedAttachment
import com.netease.nim.uikit.miaoyu.attachment.AuctionActionAttachment
import com.netease.nim.uikit.miaoyu.attachment.AuctionResultAttachment
import com.netease.nim.uikit.miaoyu.attachment.BeKickAttachment
import com.netease.nim.uikit.miaoyu.attachment.ChatRoomSeatChangedAttachment
import com.netease.nim.uikit.miaoyu.attachment.ChatroomSeatUpdate
import com.netease.nim.uikit.miaoyu.attachment.ChatroomUserInfoUpdate
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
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
import com.netease.nim.uikit.miaoyu.attachment.P2pFreeTimeOut
import com.netease.nim.uikit.miaoyu.attachment.P2pHeartbeatTimeout
import com.netease.nim.uikit.miaoyu.attachment.P2pInsufficientBalance
import com.netease.nim.uikit.miaoyu.attachment.P2pLessThan3Minutes
import com.netease.nim.uikit.miaoyu.attachment.P2pRechargeInFreeTime
import com.netease.nim.uikit.miaoyu.attachment.P2pTalkingIncome
import com.netease.nim.uikit.miaoyu.attachment.P2pYellow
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
import com.netease.nim.uikit.miaoyu.attachment.SwitchAttachment
import com.netease.nim.uikit.miaoyu.attachment.SystemNotificationLinkAttachment
import com.netease.nim.uikit.miaoyu.attachment.TipAttachment
import com.netease.nim.uikit.miaoyu.attachment.UpUserToVoiceSeatAttachment
import com.netease.nim.uikit.miaoyu.attachment.UserFollowedAttachment
import com.netease.nim.uikit.miaoyu.attachment.UserToVoiceSeatAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

/**
 * 自定义消息解析器
 */
class CustomAttachParser : MsgAttachmentParser {
    override fun parse(json: String): MsgAttachment? {
        var attachment: CustomAttachment? = null
        try {
            val data = JSON.parseObject(json)
            loggerD("CustomAttachParser", "收到 " + data.toJSONString())
            val type = data.getInteger(KEY_TYPE) ?: -1
            val dataJo = data.getJSONObject(KEY_DATA)
            attachment = when (type) {
                1 -> SendGiftAttachment()
                99, 501 -> RoomEmojiAttachment()
                1025 -> RoomAnnouncementAttachment()
                4 -> SendGiftLstAttachment()
                5 -> SwitchAttachment()
                6 -> BeKickAttachment()
                8 -> UpUserToVoiceSeatAttachment()
                9 -> EnterRoomAttachment()
                500 -> P2pCustomTextAttachment()
                11 -> RoomUserLevelUpAttachment()
                12 -> SendGift2WholeAttachment()
                13 -> OrderInfoAttachment()
                14 -> P2pHeartbeatTimeout()
                15 -> P2pInsufficientBalance()
                16 -> P2pTalkingIncome()
                17 -> P2pLessThan3Minutes()
                18 -> UserToVoiceSeatAttachment()
                20 -> SystemNotificationLinkAttachment()
                21 -> P2pFreeTimeOut()
                22 -> P2pRechargeInFreeTime()
                23 -> ActiveSwitchAttachment()
                24 -> LotteryPrizeAttachment()
                25 -> UserFollowedAttachment()
                26 -> ReceiveOrderAttachment()
                27 -> GiveAsPresentAttachment()
                28 -> P2pYellow()
                29 -> AuctionActionAttachment()
                30 -> AuctionResultAttachment()
                31 -> LotteryPrizeAttachment(type)
                32 -> GradeUpgradeAttachment()
                33 -> GradeProtectAttachment()
                34 -> AdornExceedAttachment()
                35 -> MomentNewsUpgradeAttachment()
                36 -> RoomUserCharmLevelUpAttachment()
                37 -> RoomConfigChangedAttachment()
                38 -> RoomGlobalGiftWallAttachment()
                39 -> MeetInviteAttachment()
                40 -> MeetInjectAttachment()
                41 -> MeetAcceptAttachment()
                42 -> MeetNotifyAttachment()
                997 -> ChatroomUserInfoUpdate()
                998 -> ChatroomSeatUpdate()
                999 -> ChatRoomSeatChangedAttachment()
                1000 -> TipAttachment()
                else -> null
            }
            attachment?.fromJson(dataJo)
            attachment = handleAttachment(attachment)
        } catch (e: Exception) {
            loggerD("CustomAttachParser", e.toString())
        }
        return attachment
    }

    /**
     * 处理Attachment
     */
    private fun handleAttachment(attachment: CustomAttachment?): CustomAttachment? {
        val ret: CustomAttachment? = attachment
        when (attachment?.type ?: -1) {
            11 -> {
                //房间接收到房间消息监听
                if (attachment is RoomUserLevelUpAttachment) {
                    val model = attachment.model
                    if (model != null) {
                        if (model.uid == LoginContext.getInstance().user?.uid) {
                            //更新自己房间等级
                            LoginContext.getInstance().updateLocalLevel(model.level)
                        }
                    }
                }
            }
            36 -> {
                if (attachment is RoomUserCharmLevelUpAttachment) {
                    val model = attachment.model
                    if (model != null) {
                        if (model.uid == LoginContext.getInstance().user?.uid) {
                            //更新自己魅力等级
                            LoginContext.getInstance().updateLocalCharmLevel(model.level)
                        }
                    }
                }
            }
        }
        return ret
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"
        fun packData(type: Int, data: JSONObject?): String {
            val msg = JSONObject()
            msg[KEY_TYPE] = type
            if (data != null) {
                msg[KEY_DATA] = data
            }
            return msg.toJSONString()
        }
    }
}
