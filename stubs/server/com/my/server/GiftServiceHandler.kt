// Stand-in for the app's own backend: GiftService (gift list, backpack, sending gifts).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 礼物在 seed 的 "gifts" (id, name, icon, amount 喵币, anim_icon); 背包礼物在用户的 "bag" ([{gift id, quantity}]).
 * 送礼 (consume/gift): 价格 amount × quantity × 收礼人数从送礼人 asset.balance 扣 (不足: 4030001, 送礼框引向钱包; 背包礼物从 bag 扣),
 * 每个收礼人的 asset.rmb_income 加其价值的十分之一 (1 收益 = 10 喵币, 同钱包的兑换), 记入礼物墙 "walls" (榜单由此累计),
 * 在房间里 (room_id) 麦上收礼人的麦位统计随之增加, 以云信礼物消息 (自定义消息 1) 发到房间, 否则 (私聊、通话) 以送礼人的云信账号发给收礼人.
 */
object GiftServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("gift") { call -> ok(call.data.list("gifts")) }
        r.get("user/gifts") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(mapOf("data" to me.list("bag").mapNotNull { b -> gift(call, b["id"].asString)?.deepCopy()?.apply { add("quantity", b["quantity"]) } }))
        }
        r.post("consume/gift") { call -> send(call) }
        r.post("consume/couples/gift") { call -> send(call) }
    }

    private fun gift(call: Call, id: String) = call.data.list("gifts").firstOrNull { it["id"].asString == id }

    private fun send(call: Call): Reply {
        val me = AccountServiceHandler.userOf(call) ?: return AccountServiceHandler.tokenError()
        val gift = gift(call, call.field("gid")) ?: return fail(404, 4040004, "礼物不存在")
        val quantity = call.field("quantity").toIntOrNull()?.takeIf { it > 0 } ?: return fail(400, 4000001, "数量不正确")
        val users = call.data.obj("users")
        val receivers = call.body!!.asJsonObject.getAsJsonArray("receiver").map { it.asJsonObject }
            .map { (users.getAsJsonObject(it["uid"].asString) ?: return fail(404, 4040002, "用户不存在")) to it }
        if (receivers.isEmpty()) return fail(400, 4000002, "请选择收礼的人")
        val worth = gift["amount"].asDouble * quantity
        if (call.field("consume_type") == "backpack") {
            val held = me.list("bag").firstOrNull { it["id"].asString == gift["id"].asString }
            if ((held?.get("quantity")?.asInt ?: 0) < quantity * receivers.size) return fail(403, 4030002, "背包礼物不足")
            held!!.addProperty("quantity", held["quantity"].asInt - quantity * receivers.size)
        } else {
            if (WalletServiceHandler.coins(me) < worth * receivers.size) return fail(403, 4030001, "余额不足")
            WalletServiceHandler.addCoins(me, -worth * receivers.size)
        }
        val roomId = call.field("room_id")
        val room = call.data.obj("rooms").getAsJsonObject(roomId)
        for ((to, receiver) in receivers) {
            val asset = to.obj("asset")
            asset.addProperty("rmb_income", (asset["rmb_income"]?.asDouble ?: 0.0) + worth / 10)
            call.data.getAsJsonArray("walls") ?: call.data.add("walls", JsonArray())
            call.data.getAsJsonArray("walls").add(JsonObject().apply {
                add("user", brief(me)); add("receive", brief(to)); addProperty("quantity", quantity)
                add("gift", gift.deepCopy()); addProperty("middle_msg", "送给"); addProperty("time", System.currentTimeMillis() / 1000)
                if (room != null) addProperty("room_id", roomId)
            })
            val attachment = message(me, to, gift, quantity, receiver)
            if (room != null) NimCloud.sendRoomSystem(room["nim_room_id"].asString, me["netease_id"].asString, attachment.toJson(false))
            else NimCloud.`as`(me["netease_id"].asString).service(MsgService::class.java)
                .sendMessage(MessageBuilder.createCustomMessage(to["netease_id"].asString, SessionTypeEnum.P2P, attachment), false)
        }
        if (room != null) ChatRoomServiceHandler.seatIncome(room, me, receivers.map { it.first["uid"].asString }, worth / 10)
        return ok()
    }

    /** 云信礼物消息 (CustomAttachParser 类型 1, "gift_data" 即 SendGiftAttachment.GiftAttachmentModel 的字段) */
    private fun message(me: JsonObject, to: JsonObject, gift: JsonObject, quantity: Int, receiver: JsonObject): MsgAttachment {
        val data = JsonObject().apply {
            add("g_id", gift["id"]); add("g_name", gift["name"]); add("g_icon", gift["icon"]); add("anim_icon", gift["anim_icon"])
            add("sign", receiver["sign"]); add("count", receiver["count"]); addProperty("quantity", quantity)
            add("s_uid", me["uid"]); add("s_name", me["nickname"]); add("s_avatar", me["avatar"])
            add("r_uid", to["uid"]); add("r_name", to["nickname"]); addProperty("msg_show", 1)
            add("both_income", JsonArray().apply {
                add(JsonObject().apply { add("uid", to["uid"]); addProperty("amount", to.obj("asset")["rmb_income"].asString) })
            })
        }
        val json = JsonObject().apply { addProperty("type", 1); add("data", JsonObject().apply { add("gift_data", data) }) }.toString()
        return object : MsgAttachment {
            override fun toJson(send: Boolean) = json
        }
    }

    private fun brief(user: JsonObject) = JsonObject().apply { listOf("uid", "nickname", "avatar").forEach { add(it, user[it]) } }
}
