// Stand-in for the app's own backend: WalletService (assets, recharge tiers and Ping++ orders, income and its exchange, recharging another user) and the payment password.
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale

/**
 * 用户的资产存在用户的 "asset" 里 (balance 喵币, rmb_income 收益), 新用户皆为 0; 收益页的数据在用户的 "support" 里
 * (usable_support, disable_support, lists 两周: 上周、本周), 有它的用户 has_support 为 1.
 * 充值档位来自 seed 的 "recharge"; 发起支付 (payment/pingxx) 建一张订单 data["orders"] (status waiting), 只有 Ping++ 的
 * 支付成功通知 [chargeSucceeded] 把它记为 success 并加上该档的喵币. 支付密码存在 data["pay_passwords"] (按 uid),
 * 设好后用户的 has_password 为 true. 兑换: 1 收益 = 10 喵币, 记入 data["exchanges"]; 代充 (transfer/top_up) 把自己的喵币
 * 转给号码 (number, 没有号码的用户以 uid 为号码) 所指的用户, 记入 data["transfers"].
 */
object WalletServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("user/asset") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(asset(user))
        }
        r.get("v2/mosquito") { call -> ok(call.data.get("recharge") ?: JsonArray()) }
        r.post("payment/pingxx") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val tier = call.data.list("recharge").flatMap { it.list("data") }
                .firstOrNull { it["id"].asString == call.field("pid") && it["channel"].asString == call.field("channel") }
                ?: return@post fail(422, 4220020, "充值档位不存在")
            val orders = call.data.obj("orders")
            val orderNo = "MY%06d".format(orders.size() + 1)
            orders.add(orderNo, JsonObject().apply {
                addProperty("uid", user["uid"].asString)
                addProperty("amount", tier["amount"].asLong)
                addProperty("status", "waiting")
            })
            // A Ping++ charge object also carries fields such as currency, livemode and
            // credential, which holds the channel's payment data. This one has only these five
            // fields. As in Ping++, the amount is in fen.
            val charge = JsonObject().apply {
                addProperty("id", "ch_$orderNo")
                addProperty("object", "charge")
                addProperty("order_no", orderNo)
                addProperty("channel", tier["channel"].asString)
                addProperty("amount", tier["rmb_amount"].asLong * 100)
            }
            ok(mapOf("order_no" to orderNo, "charge_data" to charge.toString(), "channel" to tier["channel"].asString,
                "amount" to tier["amount"].asString))
        }
        r.post("payment/check") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val order = call.data.obj("orders").getAsJsonObject(call.field("order_no"))
                ?.takeIf { it["uid"].asString == user["uid"].asString }
            ok(mapOf("status" to (order?.get("status")?.asString ?: "unknown")))
        }
        r.post("consume/exchange") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            exchange(call, user, asset(user)["rmb_income"].asDouble, "收益不足") {
                user.obj("asset").addProperty("rmb_income", asset(user)["rmb_income"].asDouble - it)
            } ?: ok(asset(user))
        }
        r.post("consume/support_exchange") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val support = user.obj("support")
            exchange(call, user, support["usable_support"]?.asDouble ?: 0.0, "可用收益不足") {
                support.addProperty("usable_support", money(support["usable_support"].asDouble - it))
            } ?: ok()
        }
        r.get("room/support") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(JsonObject().apply {
                val support = user.getAsJsonObject("support") ?: JsonObject()
                addProperty("usable_support", support["usable_support"]?.asString ?: "0")
                addProperty("disable_support", support["disable_support"]?.asString ?: "0")
                addProperty("withdraw_url", "${StubServer.url}/withdraw")
                add("lists", support["lists"] ?: JsonArray())
            })
        }
        r.post("transfer/top_up") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val amount = call.field("amount").toLongOrNull() ?: 0
            val to = call.data.obj("users").entrySet().map { it.value.asJsonObject }
                .firstOrNull { it["number"]?.asString == call.field("number") }
            when {
                amount <= 0 || call.field("amount_confirmation") != call.field("amount") -> fail(422, 4220023, "请输入正确的数量")
                to == null -> fail(404, 4040002, "用户不存在")
                else -> passwordError(call, user) ?: if (coins(user) < amount) fail(422, 4220024, "喵币不足") else {
                    addCoins(user, -amount.toDouble())
                    addCoins(to, amount.toDouble())
                    call.data.getAsJsonArray("transfers") ?: call.data.add("transfers", JsonArray())
                    call.data.getAsJsonArray("transfers").add(JsonObject().apply {
                        addProperty("from", user["uid"].asString)
                        addProperty("to", to["uid"].asString)
                        addProperty("amount", amount)
                    })
                    ok()
                }
            }
        }
    }

    /** Ping++ 的 charge.succeeded 通知: 订单记为支付成功, 其喵币加给下单的用户 */
    fun chargeSucceeded(orderNo: String) = synchronized(StubServer) {
        val order = StubServer.data.obj("orders").getAsJsonObject(orderNo)
        if (order["status"].asString != "success") {
            order.addProperty("status", "success")
            val user = StubServer.data.obj("users").getAsJsonObject(order["uid"].asString)
            addCoins(user, order["amount"].asDouble)
            user.addProperty("is_top_up", 1)
        }
    }

    /** 设置支付密码 (两次须一致, 6 位数字) */
    fun setPassword(call: Call, user: JsonObject) = when {
        !call.field("password").matches(Regex("\\d{6}")) -> fail(422, 4220025, "密码需要6位数")
        call.field("password") != call.field("password_confirmation") -> fail(422, 4220026, "两次密码输入不一致")
        else -> {
            call.data.obj("pay_passwords").addProperty(user["uid"].asString, call.field("password"))
            user.addProperty("has_password", true)
            ok()
        }
    }

    /** 请求体的 password 不是用户的支付密码时的回复, 是则 null */
    fun passwordError(call: Call, user: JsonObject) = when (call.data.obj("pay_passwords")[user["uid"].asString]?.asString) {
        null -> fail(422, 4220021, "请先设置支付密码")
        call.field("password") -> null
        else -> fail(422, 4220022, "支付密码错误")
    }

    /** 把 amount 收益 (不多于 [usable]) 兑换为 10 倍的喵币; 不成时回复错误 */
    private fun exchange(call: Call, user: JsonObject, usable: Double, short: String, take: (Double) -> Unit): Reply? {
        val amount = call.field("amount").toDoubleOrNull() ?: 0.0
        return when {
            amount <= 0 -> fail(422, 4220023, "请输入正确的钻石数量")
            else -> passwordError(call, user) ?: if (amount > usable) fail(422, 4220027, short) else {
                take(amount)
                addCoins(user, amount * 10)
                call.data.getAsJsonArray("exchanges") ?: call.data.add("exchanges", JsonArray())
                call.data.getAsJsonArray("exchanges").add(JsonObject().apply {
                    addProperty("uid", user["uid"].asString)
                    addProperty("type", call.path)
                    addProperty("amount", amount)
                })
                null
            }
        }
    }

    private fun asset(user: JsonObject): JsonObject = user.obj("asset").deepCopy().apply {
        if (!has("balance")) addProperty("balance", money(0.0))
        if (!has("rmb_income")) addProperty("rmb_income", 0.0)
        addProperty("has_support", if (user.has("support")) 1 else 0)
    }

    /** 用户的喵币 (asset.balance), 送礼、抽奖也从这里扣 */
    fun coins(user: JsonObject) = asset(user)["balance"].asDouble

    fun addCoins(user: JsonObject, n: Double) = user.obj("asset").addProperty("balance", money(coins(user) + n))

    private fun money(n: Double) = String.format(Locale.US, "%.2f", n)
}
