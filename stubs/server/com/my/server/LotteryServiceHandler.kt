// Stand-in for the app's own backend: LotteryService (the lottery of the in-app web pages: prizes, draws, records).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.cloud.NimCloud

/**
 * 抽奖在 seed 的 "lottery" (name, price 每抽喵币, prizes 奖品的礼物 id); 奖品列表 (lottery/prize) 给出礼物本身.
 * 抽奖 (lottery, times 次, scence/scence_id 如房间与房号): price × times 从 asset.balance 扣 (不足: 4030001), 每次随机一个奖品放进背包 "bag",
 * 记入 "lottery_latest" (首页幸运榜的形状: user, prize_name, prize_icon, prize_amount, activity_name, 另有 time, scence, scence_id), 新的在前;
 * 在房间里 (scence "room") 抽中的, 房里的人收到中奖公告 (自定义消息 24). 回复抽到的记录与余额. 记录 (lottery/detail) 是自己的, 每页 10 条.
 */
object LotteryServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("lottery/prize") { call -> ok(prizes(call)) }
        r.post("lottery") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val times = call.field("times").toIntOrNull()?.takeIf { it > 0 } ?: return@post fail(400, 4000001, "次数不正确")
            val lottery = prizes(call)
            val cost = lottery["price"].asDouble * times
            if (WalletServiceHandler.coins(me) < cost) return@post fail(403, 4030001, "余额不足")
            WalletServiceHandler.addCoins(me, -cost)
            val won = (1..times).map { lottery.list("prizes").random() }.map { gift ->
                val bag = me.getAsJsonArray("bag") ?: JsonArray().also { me.add("bag", it) }
                val held = me.list("bag").firstOrNull { it["id"].asString == gift["id"].asString }
                    ?: JsonObject().apply { add("id", gift["id"]); addProperty("quantity", 0) }.also { bag.add(it) }
                held.addProperty("quantity", held["quantity"].asInt + 1)
                JsonObject().apply {
                    add("user", JsonObject().apply { listOf("uid", "number", "nickname", "avatar").forEach { k -> add(k, me[k]) } })
                    add("prize_name", gift["name"]); add("prize_icon", gift["icon"]); add("prize_amount", gift["amount"])
                    add("activity_name", lottery["name"]); addProperty("time", System.currentTimeMillis() / 1000)
                    addProperty("scence", call.field("scence")); addProperty("scence_id", call.field("scence_id"))
                }
            }
            // 房间里抽中: 房里的人收到中奖公告 (自定义消息 24), 由设置的 lottery_netease_notice_uid 账号发出
            if (call.field("scence") == "room") call.data.obj("rooms").getAsJsonObject(call.field("scence_id"))?.let { room ->
                won.forEach { NimCloud.sendRoomSystem(room["nim_room_id"].asString, call.data.obj("setting")["lottery_netease_notice_uid"].asString, prizeNotice(it).toString()) }
            }
            call.data.add("lottery_latest", JsonArray().apply { won.reversed().forEach { add(it) }; call.data.getAsJsonArray("lottery_latest")?.let { addAll(it) } })
            ok(mapOf("data" to won, "balance" to me.obj("asset")["balance"]))
        }
        r.get("lottery/detail") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(ChatRoomServiceHandler.page(call, call.data.list("lottery_latest").filter { it.obj("user")["uid"]?.asString == me["uid"].asString }))
        }
    }

    /** 中奖公告 (LotteryPrizeAttachment 的字段, notice_map 为公告的文字段) */
    private fun prizeNotice(won: JsonObject) = JsonObject().apply {
        val winner = won.obj("user")
        addProperty("type", 24)
        add("data", JsonObject().apply {
            add("uid", winner["uid"]); add("name", winner["nickname"]); add("prize", won["prize_name"]); add("icon_img", won["prize_icon"]); add("activity", won["activity_name"])
            add("notice_map", JsonArray().apply {
                listOf("恭喜 " to "#FFFFFF", winner["nickname"].asString to "#FFD200", " 在${won["activity_name"].asString}中抽中 " to "#FFFFFF", won["prize_name"].asString to "#FFD200")
                    .forEach { (text, color) -> add(JsonObject().apply { addProperty("text", text); addProperty("color", color) }) }
            })
        })
    }

    private fun prizes(call: Call): JsonObject {
        val lottery = call.data.obj("lottery").deepCopy()
        val ids = lottery.getAsJsonArray("prizes").map { it.asString }
        lottery.add("prizes", JsonArray().apply { call.data.list("gifts").filter { it["id"].asString in ids }.forEach { add(it) } })
        return lottery
    }
}
