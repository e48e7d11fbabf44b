// Stand-in for the app's own backend: CallService (one-to-one voice/video calls and their billing).
package com.my.server

import com.google.gson.JsonObject
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.math.BigDecimal

/**
 * 一对一通话存在 data["calls"] (以 channel 为键): 主叫 caller、被叫 callee、type、每分钟价格 price (被叫所提供服务 users 的 "service"
 * 在 home_tabs 里的 "price" 取最高)、开始时刻 started (被叫接听 PUT 或第一次 ping 时记)、已扣 charged、结束的 status/close_uid/duration.
 * 主叫没有手机号 (mobile) 时申请被拒 (4030009, 视频主叫页引向绑定手机), 余额 (asset.balance) 不足一分钟的价格时也被拒 (4030001, 主叫页提示充值);
 * channel 只有数字 (通话日志文件名以 "_<channel>" 结尾). 接通后每次 ping 与结束时按已开始的分钟数扣费, 被叫的 asset.rmb_income 加其十分之一,
 * 以云信自定义消息 16 (收益: 被叫 uid 与其 rmb_income) 告诉双方; 主叫余额付不起已开始的一分钟时不扣, 以自定义消息 15 (余额不足) 让双方挂断 (只一次: 记 insufficient).
 */
object CallServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.post("consume/call/secret") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val other = call.data.obj("users").getAsJsonObject(call.field("uid")) ?: return@post fail(404, 4040002, "用户不存在")
            if (me["mobile"]?.asString.isNullOrBlank()) return@post fail(403, 4030009, "请先绑定手机号")
            val price = priceOf(call, other)
            if (balanceOf(me) < BigDecimal(price)) return@post fail(403, 4030001, "余额不足")
            val channel = "${me["uid"].asString}${System.nanoTime()}"
            call.data.obj("calls").add(channel, JsonObject().apply {
                addProperty("channel", channel); addProperty("caller", me["uid"].asString); addProperty("callee", other["uid"].asString)
                addProperty("type", call.query["type"] ?: ""); addProperty("price", price); addProperty("charged", 0)
                addProperty("status", "calling")
            })
            fun user(u: JsonObject) = mapOf("uid" to u["uid"].asString, "netease_id" to u["netease_id"].asString, "ag_channel_key" to "ag-$channel-${u["uid"].asString}")
            ok(mapOf("channel" to channel, "send" to user(me), "receive" to user(other), "count_down" to 0, "is_free_call_new" to 0))
        }
        r.put("consume/call") { call ->
            val c = callOf(call) ?: return@put noCall()
            c.addProperty("status", "talking")
            if (!c.has("started")) c.addProperty("started", System.currentTimeMillis())
            ok()
        }
        r.post("consume/call/ping") { call ->
            val c = callOf(call) ?: return@post noCall()
            if (!c.has("started")) c.addProperty("started", System.currentTimeMillis())
            charge(call, c)
            ok()
        }
        r.delete("consume/call") { call ->
            val c = callOf(call) ?: return@delete noCall()
            if (c.has("started")) charge(call, c)
            c.addProperty("status", call.field("status"))
            c.addProperty("close_uid", call.field("close_uid"))
            c.addProperty("duration", call.field("duration").toLongOrNull() ?: 0)
            ok()
        }
        r.post("push/call_invite") { call ->
            AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            ok()
        }
    }

    private fun callOf(call: Call): JsonObject? = AccountServiceHandler.userOf(call)?.let { call.data.obj("calls").getAsJsonObject(call.field("channel")) }

    private fun noCall() = fail(404, 4040003, "通话不存在")

    private fun priceOf(call: Call, user: JsonObject): Int {
        val offered = user.getAsJsonArray("service")?.map { it.asString } ?: emptyList()
        return call.data.getAsJsonArray("home_tabs")?.map { it.asJsonObject }
            ?.filter { it["id"].asString in offered }?.maxOfOrNull { it["price"]?.asInt ?: 0 } ?: 0
    }

    private fun balanceOf(user: JsonObject) = user.obj("asset")["balance"]?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** 按已开始的分钟数从主叫余额里扣, 被叫得十分之一 (告诉双方); 余额付不起时让双方挂断 (只说一次) */
    private fun charge(call: Call, c: JsonObject) {
        val started = c["started"]?.asLong ?: return
        val minutes = (System.currentTimeMillis() - started) / 60_000 + 1
        val due = minutes * c["price"].asInt - c["charged"].asInt
        if (due <= 0) return
        val caller = call.data.obj("users").getAsJsonObject(c["caller"].asString) ?: return
        val callee = call.data.obj("users").getAsJsonObject(c["callee"].asString) ?: return
        if (balanceOf(caller) < BigDecimal(due)) {
            if (!c.has("insufficient")) tell(caller, callee, 15, JsonObject())
            return c.addProperty("insufficient", true)
        }
        caller.obj("asset").addProperty("balance", balanceOf(caller).subtract(BigDecimal(due)).setScale(2).toPlainString())
        c.addProperty("charged", c["charged"].asInt + due)
        val asset = callee.obj("asset")
        asset.addProperty("rmb_income", (asset["rmb_income"]?.asDouble ?: 0.0) + due / 10.0)
        tell(caller, callee, 16, JsonObject().apply { add("uid", callee["uid"]); addProperty("amount", asset["rmb_income"].asString) })
    }

    /** 通话中的云信自定义消息 (P2pAttachment: uid, amount), 双方各收一条, 发自对方的账号 */
    private fun tell(caller: JsonObject, callee: JsonObject, type: Int, data: JsonObject) {
        val json = JsonObject().apply { addProperty("type", type); add("data", data) }.toString()
        val attachment = object : MsgAttachment {
            override fun toJson(send: Boolean) = json
        }
        for ((from, to) in listOf(caller to callee, callee to caller)) NimCloud.`as`(from["netease_id"].asString).service(MsgService::class.java)
            .sendMessage(MessageBuilder.createCustomMessage(to["netease_id"].asString, SessionTypeEnum.P2P, attachment), false)
    }
}
