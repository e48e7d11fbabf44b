/*
 * Turns a gift-list attachment into CHAT_ROOM_ANIM_GIFT posts on the NimChatObs bus, each built
 * from the list's icon, id, name, animUrl, sId and quantity plus the given rIds. Each entry with a
 * non-empty lotteryGift gets its own post; if none has one, one plain post follows.
 */
package com.netease.nim.uikit.miaoyu

import com.netease.nim.uikit.miaoyu.attachment.SendGiftAttachment
import com.netease.nim.uikit.miaoyu.attachment.SendGiftLstAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel

internal class ChatRoomMsgHelperParseCustomClosure4(private val att: SendGiftLstAttachment, private val rIds: MutableList<String>?) : () -> Unit {
    override fun invoke() {
        val glst = att.giftLst
        // A null list, null animUrl or blank animUrl all compare unequal to true and end the call
        // with nothing posted.
        if (glst?.animUrl?.isNotBlank() != true) {
            return
        }
        // Stays true until a lottery entry posts: three entries with two lottery gifts yield two
        // posts and no fallback, while a null or empty lst yields one fallback post.
        var zeroLot = true
        glst.lst?.forEach { gitem ->
            val mod = gitem.lotteryGift
            if (!mod.isNullOrEmpty()) {
                zeroLot = false
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_ANIM_GIFT,
                        SendGiftAttachment.GiftAttachmentModel(
                                gIcon = glst.gIcon, gid = glst.gid,
                                gName = glst.gName, animUrl = glst.animUrl,
                                sId = glst.sId, quantity = glst.quantity,
                                rIds = rIds, lotteryGift = gitem.lotteryGift
                        )
                ))
            }
        }
        if (zeroLot) {
            NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_ANIM_GIFT, SendGiftAttachment.GiftAttachmentModel(
                    gIcon = glst.gIcon, gid = glst.gid,
                    gName = glst.gName, animUrl = glst.animUrl,
                    sId = glst.sId, quantity = glst.quantity,
                    rIds = rIds
            )))
        }
    }

}
