/*
 * Filters the messages received for one chat room down to those its message list should show, and
 * triggers side effects for some of them. filterMsg keeps only chat-room messages whose sessionId
 * matches the given room. filter then dispatches on message type: text messages pass through,
 * notifications are dropped after their side effect, and custom messages are switched on the
 * attachment's integer type. Side effects go through doIfMsgNotExpire, which posts to NimChatObs
 * or runs closure objects only for live, recent messages. Whether a message is returned is decided
 * separately from that check.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.emoji.EmojiExt
import com.my.base.util.login.LoginContext
import com.my.base.util.loggerD
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper
import com.netease.nim.uikit.miaoyu.attachment.ActiveSwitchAttachment
import com.netease.nim.uikit.miaoyu.attachment.AuctionActionAttachment
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.EnterRoomAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomConfigChangedAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftLstAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

object ChatRoomMsgHelper {

    const val TAG = "ChatRoomMsgHelper"

    /** 消息过期时间 (毫秒) 针对过期消息直接丢弃 **/
    const val MSG_EXPIRE_TIME = 60 * 1000


    /**
     * Runs action only when the message is at most 60000 ms old and did not come from history. For
     * example, a message 30000 ms old runs the action, while one 61000 ms old logs and returns. A
     * null msg counts as time 0, so its age is the whole current epoch time and it is always
     * treated as expired. Only the expiry path logs; the history path returns silently.
     */
    private fun doIfMsgNotExpire(msg: ChatRoomMessage?, isFromHistory: Boolean, action: () -> Unit) {
        if ((System.currentTimeMillis() - (msg?.time ?: 0)) > MSG_EXPIRE_TIME) {
            loggerD(TAG, "消息过期 ${msg?.time}   ${System.currentTimeMillis()}")
            return
        }
        if (isFromHistory) {
            return
        }
        action.invoke()
    }


    /**
     * A null input gives an empty list. Output keeps input order, and each input message adds
     * zero, one or several messages, because gift lists expand into one message per recipient.
     */
    fun filterMsg(inValue: List<ChatRoomMessage>?, isFromHistory: Boolean = false, sessionId: String): List<ChatRoomMessage> {

        loggerD(TAG, "filterMsg => [isFromHistory:$isFromHistory]")

        val outValue = ArrayList<ChatRoomMessage>()

        inValue?.let {
            it.forEach { msg->
                if (isMyMessage(msg, sessionId)) {
                    filter(msg, isFromHistory)?.let { items ->
                        outValue.addAll(items)
                    }
                }
            }
        }

        return outValue

    }

    private fun isMyMessage(msg: ChatRoomMessage, sessionId: String): Boolean {
        // Messages from other sessions or other rooms are dropped before any parsing, so they
        // trigger no side effects at all.
        return msg.sessionType == SessionTypeEnum.ChatRoom && msg.sessionId != null && msg.sessionId == sessionId
    }

    /**
     * A null result means nothing is added to the output. Every message type other than text,
     * custom and notification ends up here.
     */
    private fun filter(msg: ChatRoomMessage, isFromHistory: Boolean): List<ChatRoomMessage>? {
        return if (msg.msgType == MsgTypeEnum.text) {
            loggerD(TAG, "filter 收到 text 消息")
            parseText(msg)
        } else if (msg.msgType == MsgTypeEnum.custom) {
            loggerD(TAG, "filter 收到 custom 消息")
            parseCustom(msg, isFromHistory)
        } else if (msg.msgType == MsgTypeEnum.notification) {
            // Only the log line is guarded, so a failure building the notification text cannot
            // stop parseNotification from running.
            try {
                loggerD(TAG, "filter 收到 notification 消息 ${ChatRoomNotificationHelper.getNotificationText(msg.attachment as? ChatRoomNotificationAttachment)}")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            parseNotification(msg, isFromHistory)
        } else {
            null
        }
    }

    private fun parseNotification(msg: ChatRoomMessage, isFromHistory: Boolean): List<ChatRoomMessage>? {

        // Always returns null, so notifications are never displayed; only their side effect is
        // run.
        doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseNotificationClosure(msg))
        return null

    }


    private fun parseText(msg: ChatRoomMessage): List<ChatRoomMessage>? {
        return mutableListOf(msg)
    }

    private fun parseCustom(msg: ChatRoomMessage, isFromHistory: Boolean): List<ChatRoomMessage>? {
        loggerD(TAG, "parseCustom 1")
        // A null attachment hides the message. Otherwise the attachment must be a CustomAttachment
        // for the cast that follows.
        val attachment = msg.attachment ?: return null
        val attr = (msg.attachment as CustomAttachment)
        loggerD(TAG, "parseCustom 2 => [type:${attr.type}]")
        // Branches returning mutableListOf(msg) show the message and branches returning null hide
        // it. Types 8, 11, 18, 36, 99, 500 and 1025 pass through with no side effect, and any
        // unlisted type is hidden.
        return when(attr.type) {

            1 -> {
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure7(msg))
                mutableListOf(msg)
            }

            // 进入房间通知
            9 -> {
                // ENTER_ROOM is posted only when the entering uid differs from the logged-in
                // user's uid, so the user's own entry is not announced. If both uids are null they
                // compare equal and nothing is posted.
                doIfMsgNotExpire(msg, isFromHistory) {
                    val enterRoomAttachment = msg.attachment as EnterRoomAttachment
                    if (LoginContext.instance.user?.uid != enterRoomAttachment.model?.uid) {
                        NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.ENTER_ROOM, enterRoomAttachment.model))
                    }
                }
                mutableListOf(msg)
            }
            8 -> {
                mutableListOf(msg)
            }

            5 -> {
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure2(msg))
                null
            }
            11 -> {
                mutableListOf(msg)
            }


            6 -> {

                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure8(msg))
                mutableListOf(msg)

            }

            12 -> {

                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure9(msg))
                mutableListOf(msg)

            }

            4 -> {

                // The original gift-list message is not returned. Instead, each entry in
                // giftLst.lst becomes its own message, so three recipients yield three messages. A
                // null giftLst or lst yields an empty list and nothing is shown.
                val items = mutableListOf<ChatRoomMessage>()

                val attachment = (msg.attachment as SendGiftLstAttachment)
                val uids = arrayListOf<String?>()

                attachment.giftLst?.lst?.forEach { item ->

                    uids.add(item.rId)

                    // Each new message is built for the same sessionId. The list-level sender
                    // fields are copied onto every item, with quantity defaulting to 1 and the
                    // string fields defaulting to "". The status is set explicitly because the
                    // message is built here rather than received.
                    items.add(ChatRoomMessageBuilder.createChatRoomCustomMessage(msg.sessionId, SendGiftAttachment().apply {
                        gift = item

                        gift?.sLevel = attachment.giftLst?.sLevel ?: 0
                        gift?.sName = attachment.giftLst?.sName ?: ""
                        gift?.gIcon = attachment.giftLst?.gIcon ?: ""
                        gift?.sId = attachment.giftLst?.sId ?: ""
                        gift?.sAvatar = attachment.giftLst?.sAvatar ?: ""
                        gift?.quantity = attachment.giftLst?.quantity ?: 1
                        gift?.lotteryGift = item.lotteryGift
                        gift?.sAdornAsset = attachment.giftLst?.adornAsset
                        gift?.rAdornAsset = item.rAdornAsset

                    }).apply {

                        status = MsgStatusEnum.success

                    })

                    // This runs once per recipient, and every run is gated by the expiry of the
                    // original msg.
                    doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure3x1(item))

                }


                // Runs once after the loop with the collected rIds, nulls removed; for example,
                // [a, null, b] becomes [a, b].
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure4(attachment, uids.filterNotNull().toMutableList()))

                items


            }
            18 -> {

                mutableListOf(msg)

            }

            42 -> {


                // This post is not routed through doIfMsgNotExpire, so it also happens for old and
                // history messages. A null model gives a null obj and no post.
                val obj = (msg.attachment as RoomEmojiAttachment).model?.run {
                    EmojiExt.getObjByName(emojiName, emojiResult).merge(uid)
                }

                obj?.apply {

                    NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_EMOJI_PLAYING, this))

                }
                mutableListOf(msg)

            }

            36 -> {
                mutableListOf(msg)
            }

            998 -> {

                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure5(msg))
                null


            }

            997 -> {
                loggerD(TAG, "997 CHAT_USERINFO_UPDATE 1")

                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure6(msg))
                null
            }

            99 -> {
                mutableListOf(msg)
            }
            500 -> {
                mutableListOf(msg)
            }
            23 -> {

                doIfMsgNotExpire(msg, isFromHistory) {

                    (msg.attachment as ActiveSwitchAttachment).let {
                        // Posts only the activeSwitch value, not the whole attachment, and the
                        // message itself is hidden.
                        NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.CHAT_ACTIVE_SWITCH, it.activeSwitch))
                    }
                }
                null

            }
            30 -> {
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure14(msg))
                null
            }
            24 -> {
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure15(msg))
                mutableListOf(msg)
            }
            38 -> {
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure16(msg))
                null
            }
            31 -> {
                doIfMsgNotExpire(msg, isFromHistory, ChatRoomMsgHelperParseCustomClosure17(msg))
                mutableListOf(msg)
            }
            1025 -> {
                mutableListOf(msg)
            }
            37 -> {

                doIfMsgNotExpire(msg, isFromHistory) {

                    (msg.attachment as RoomConfigChangedAttachment).let {
                        // Posts the whole attachment under CHAT_ROOM_CONFIG_CHANGED and hides the
                        // message.
                        NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_CONFIG_CHANGED, it))
                    }

                }
                null

            }
            29 -> {

                doIfMsgNotExpire(msg, isFromHistory) {

                    (msg.attachment as AuctionActionAttachment).let { attachment ->

                        val type = if (attachment.mAuctionType == "start_auction") {
                            14
                        } else {
                            15
                        }
                        NimChatObs.instance.post(NimChatObsModel(type, attachment.time))

                    }

                }
                null

            }
            else -> null
        }

    }


}
