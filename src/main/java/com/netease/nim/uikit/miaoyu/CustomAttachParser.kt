/*
 * Turns a custom-message JSON string of the form {"type": code, "data": {...}} into a
 * CustomAttachment. The subclass is picked by the numeric code, and its fields are filled from the
 * data object. Each result then passes through handleAttachment, which updates the logged-in
 * user's locally stored level or charm level when a level-up message names that user. packData in
 * the companion builds the same two-key envelope, using the same key constants that parse reads.
 * Errors are only logged, so callers see either null or whatever instance existed when the error
 * happened.
 */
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
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachmentType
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
    /**
     * Returns null for unparseable JSON, a missing type or a code with no matching branch.
     */
    override fun parse(json: String): MsgAttachment? {
        // This is declared outside the try so that an instance created before an exception is
        // still returned.
        var attachment: CustomAttachment? = null
        try {
            val data = JSON.parseObject(json)
            loggerD("CustomAttachParser", "收到 " + data.toJSONString())
            // A missing type becomes -1, which matches no branch and gives null.
            val type = data.getInteger(KEY_TYPE) ?: -1
            // This is null when the JSON has no data object, and it is passed to fromJson as is.
            val dataJo = data.getJSONObject(KEY_DATA)
            // Each branch creates an empty instance, and the content comes later from fromJson.
            // ROOM_EMOJI and NEW_EMOJI share one class.
            attachment = when (type) {
                CustomAttachmentType.SEND_GIFT -> SendGiftAttachment()
                CustomAttachmentType.ROOM_EMOJI, CustomAttachmentType.NEW_EMOJI -> RoomEmojiAttachment()
                CustomAttachmentType.ROOM_ANNOUNCEMENT -> RoomAnnouncementAttachment()
                CustomAttachmentType.GIFT_LST -> SendGiftLstAttachment()
                CustomAttachmentType.SWITCH -> SwitchAttachment()
                CustomAttachmentType.BE_KICK -> BeKickAttachment()
                CustomAttachmentType.UP_VOICE -> UpUserToVoiceSeatAttachment()
                CustomAttachmentType.ENTER_ROOM -> EnterRoomAttachment()
                CustomAttachmentType.P2P_CUSTOM_TEXT -> P2pCustomTextAttachment()
                CustomAttachmentType.ROOM_USER_LEVEL_UP -> RoomUserLevelUpAttachment()
                CustomAttachmentType.SEND_GIFT_2_WHOLE -> SendGift2WholeAttachment()
                CustomAttachmentType.ORDER_INFO -> OrderInfoAttachment()
                CustomAttachmentType.P2P_HEARTBEAT_TIMEOUT -> P2pHeartbeatTimeout()
                CustomAttachmentType.P2P_INSUFFICIENT_BALANCE -> P2pInsufficientBalance()
                CustomAttachmentType.P2P_TALKING_INCOME -> P2pTalkingIncome()
                CustomAttachmentType.P2P_LESS_THAN_3_MINUTES -> P2pLessThan3Minutes()
                CustomAttachmentType.UP_VOICE_SEAT_BY_SELF -> UserToVoiceSeatAttachment()
                CustomAttachmentType.SYSTEM_NOTIFICATION_LINK -> SystemNotificationLinkAttachment()
                CustomAttachmentType.P2P_FREE_TIME_OUT -> P2pFreeTimeOut()
                CustomAttachmentType.P2P_RECHARGE_IN_FREE_TIME -> P2pRechargeInFreeTime()
                CustomAttachmentType.ACTIVE_SWITCH -> ActiveSwitchAttachment()
                CustomAttachmentType.LOTTERY_PRIZE_INFO -> LotteryPrizeAttachment()
                CustomAttachmentType.USER_FOLLOWED -> UserFollowedAttachment()
                // Code 26 is matched by its literal value rather than by a CustomAttachmentType
                // constant.
                26 -> ReceiveOrderAttachment()
                CustomAttachmentType.GIVE_AS_PRESENT -> GiveAsPresentAttachment()
                CustomAttachmentType.P2P_YELLOW_MES -> P2pYellow()
                CustomAttachmentType.AUCTION_ACTION -> AuctionActionAttachment()
                CustomAttachmentType.AUCTION_RESULT -> AuctionResultAttachment()
                // This uses the same class as LOTTERY_PRIZE_INFO, but here the received code is
                // passed to the constructor instead of using the no-argument form.
                CustomAttachmentType.LOTTERY_PRIZE_INFO_NEW -> LotteryPrizeAttachment(type)
                CustomAttachmentType.GRADE_UPGRADE -> GradeUpgradeAttachment()
                CustomAttachmentType.GRADE_PROTECT -> GradeProtectAttachment()
                CustomAttachmentType.ADORN_EXCEED -> AdornExceedAttachment()
                CustomAttachmentType.MOMENT_NEWS -> MomentNewsUpgradeAttachment()
                CustomAttachmentType.ROOM_USER_CHARM_LEVEL_UP -> RoomUserCharmLevelUpAttachment()
                CustomAttachmentType.ROOM_CONFIG_CHANGED -> RoomConfigChangedAttachment()
                CustomAttachmentType.ROOM_GLOBAL_GIFT_WALL -> RoomGlobalGiftWallAttachment()
                CustomAttachmentType.MEET_INVITE -> MeetInviteAttachment()
                CustomAttachmentType.MEET_INJECT -> MeetInjectAttachment()
                CustomAttachmentType.MEET_ACCEPT -> MeetAcceptAttachment()
                CustomAttachmentType.MEET_NOTIFY -> MeetNotifyAttachment()
                CustomAttachmentType.CHAT_USERINFO_UPDATE -> ChatroomUserInfoUpdate()
                CustomAttachmentType.CHAT_ROOM_SEATS_UPDATE -> ChatroomSeatUpdate()
                CustomAttachmentType.SEAT_CHANGED -> ChatRoomSeatChangedAttachment()
                CustomAttachmentType.TIP -> TipAttachment()
                else -> null
            }
            // The safe call skips filling when no branch matched.
            attachment?.fromJson(dataJo)
            // handleAttachment returns the reference it was given, so this assignment keeps the
            // same object and only adds its side effects.
            attachment = handleAttachment(attachment)
        } catch (e: Exception) {
            // An exception from parsing, fromJson or handleAttachment is only logged. If it is
            // thrown before the when assigns, null is returned. If fromJson throws, the created
            // and possibly half-filled instance is returned without going through
            // handleAttachment.
            loggerD("CustomAttachParser", e.toString())
        }
        return attachment
    }

    /**
     * 处理Attachment
     */
    private fun handleAttachment(attachment: CustomAttachment?): CustomAttachment? {
        // The input is returned unchanged in every case, and the method works only by its side
        // effects.
        val ret: CustomAttachment? = attachment
        // This switches on the attachment's own type property, not on the code parse read, and a
        // null attachment gives -1, which matches nothing. For example, a
        // RoomUserLevelUpAttachment whose type is 11 and whose model uid equals the logged-in uid
        // stores model.level as the local level.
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
            // This mirrors the branch for code 11, but updates the charm level from a
            // RoomUserCharmLevelUpAttachment.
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

    /**
     * KEY_TYPE and KEY_DATA are shared by parse and packData, so changing one changes both the
     * format that is read and the format that is written.
     */
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"
        /**
         * For example, packData(1, {"a":2}) gives a JSON object with type 1 and data {"a":2}. A
         * null data omits the data key, which parse then reads as a null data object.
         */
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
