/*
 * Turns a batch of received IMMessage objects into the list to display. filterMsg runs each
 * message through filter, which dispatches on message type. Text, notification, audio, image and
 * tip messages pass through unchanged. Custom messages are kept, expanded into one gift message
 * per entry, or removed from local history and dropped; unknown custom types are also passed to
 * deleteMsgSelf. Any other message type yields null and is dropped.
 */
package com.netease.nim.uikit.miaoyu

import com.my.base.util.loggerD
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachmentType
import com.netease.nim.uikit.miaoyu.attachment.CustomAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftLstAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

internal object NimMsgHelper {
    const val TAG = "NimMsgHelper"

    /**
     * 过滤消息
     */
    fun filterMsg(inValue: MutableList<IMMessage>?): List<IMMessage> {
        // Null input yields an empty list. Surviving messages keep their input order, and an
        // expanded gift list is inserted where its source message was.
        val result = mutableListOf<IMMessage>()
        inValue?.forEach { msg ->
            filter(msg)?.let {
                result.addAll(it)
            }
        }
        return result
    }

    /**
     * Null means the message is left out of filterMsg's result; a list lets one message stand for
     * several.
     */
    private fun filter(msg: IMMessage): MutableList<IMMessage>? {
        return when (msg.msgType) {
            MsgTypeEnum.text -> parseText(msg) //富文本消息
            MsgTypeEnum.notification -> parseNotification(msg) //系统消息
            MsgTypeEnum.custom -> parseCustom(msg) //自定义消息
            MsgTypeEnum.audio -> parseAudio(msg) //音频消息
            MsgTypeEnum.image -> parseImage(msg) //图片消息
            MsgTypeEnum.tip -> parseTip(msg)//提示语
            else -> null
        }
    }

    private fun parseTip(msg: IMMessage): MutableList<IMMessage>
    {
        return mutableListOf(msg)
    }

    /**
     * 收到语音消息
     */
    private fun parseAudio(msg: IMMessage): MutableList<IMMessage>
    {
        return mutableListOf(msg)
    }

    /**
     * 收到图片消息
     */
    private fun parseImage(msg: IMMessage): MutableList<IMMessage>
    {
        return mutableListOf(msg)
    }

    /**
     * 收到系统消息
     */
    private fun parseNotification(msg: IMMessage): MutableList<IMMessage>
    {
        return mutableListOf(msg)
    }

    private fun parseText(msg: IMMessage): MutableList<IMMessage>?
    {
        return mutableListOf(msg)
    }

    private fun parseCustom(msg: IMMessage): MutableList<IMMessage>?{
        // A custom message without an attachment is dropped without touching history, and the cast
        // below throws if the attachment is not a CustomAttachment.
        val attachment = msg.attachment ?: return null
        val mAttachment = attachment as CustomAttachment
        when(mAttachment.type){
            CustomAttachmentType.SendGift,
            CustomAttachmentType.OrderPreNotice,
            20,
            27,
            500,
            CustomAttachmentType.tipMsg,-> return  mutableListOf(msg)
            CustomAttachmentType.SendGiftLst->
            {
                // Each gift entry becomes its own locally built P2P custom message in the same
                // session. Entries with msgShow equal to 0 are skipped, so three entries where one
                // has msgShow 0 yield two messages.
                val list = mutableListOf<IMMessage>()
                (attachment as SendGiftLstAttachment)?.giftLst?.lst?.forEach {
                    if(it.msgShow==0)return@forEach
                    val giftMsg = MessageBuilder.createCustomMessage(
                        msg.sessionId,
                        SessionTypeEnum.P2P,
                        SendGiftAttachment().apply {
                            // The entry object itself is assigned, so the writes below also change
                            // the entry inside the gift list. They copy the list-level sender
                            // name, icon, id and avatar, with missing values stored as empty
                            // strings.
                            gift= it
                            gift?.sName = attachment.giftLst?.sName ?:""
                            gift?.gIcon = attachment.giftLst?.gIcon ?:""
                            gift?.sId = attachment.giftLst?.sId ?:""
                            gift?.sAvatar = attachment.giftLst?.sAvatar ?:""
                            gift?.lotteryGift = it.lotteryGift
                        }
                    )
                    giftMsg.status= MsgStatusEnum.success
                    list.add(giftMsg)
                }
                return list
            }
            // These types are only removed from local chat history; control then reaches the final
            // return null, so they never appear in the result.
            25,
            26,-> //删除本地消息
                NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
            CustomAttachmentType.UserLevelUp->
            {
                loggerD("CustomAttachmentType","收到升级消息")
                NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
            }
            CustomAttachmentType.KeepUser->//保级
            {
                loggerD("CustomAttachmentType","收到保级消息")
                NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
            }
            34,
            35,
            38,
            39,
            40,
            41,
            -> NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
            else -> {
                // Unknown types are logged, removed from local history, and then passed to
                // deleteMsgSelf with an empty string; the callback ignores success, failure and
                // exceptions alike.
                loggerD(TAG,"parse type ${mAttachment.type}")
                NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg)
                //删除服务器消息
                NIMClient.getService(MsgService::class.java).deleteMsgSelf(msg,"")
                        .setCallback(object : RequestCallback<Long> {
                            override fun onSuccess(param: Long?) {
                            }

                            override fun onFailed(code: Int) {
                            }

                            override fun onException(exception: Throwable) {
                            }
                        })
            }
        }
        // Every delete branch ends here, so those messages are excluded from filterMsg's result.
        return null
    }
}
