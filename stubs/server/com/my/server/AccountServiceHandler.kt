// Stand-in for the app's own backend: AccountService (SMS code, login by code; users made on first login; the payment password check).
package com.my.server

import com.google.gson.JsonObject
import com.netease.nimlib.cloud.NimCloud
import java.util.UUID
import kotlin.random.Random

/**
 * 短信验证码登录: 每个号码各发一个 4 位验证码 (5 分钟内有效, 用过即废), 发出时打印出来, 如手机收到短信;
 * 首次登录的号码建一个新用户 (is_register=1, 喵号 8+uid) 和它的云信账号 netease_<uid>. 用户存放在 data["users"] (按 uid).
 */
object AccountServiceHandler : ServiceHandler {
    private const val CODE_TTL = 5 * 60 * 1000L
    private val clientId = Regex("[0-9a-f]{32}")

    override fun routes(r: Routes) {
        // 种子用户与系统, 客服账号启动时即是云信账号 (可收私聊); 登录时再发 token
        val setting = StubServer.data.obj("setting")
        StubServer.data.obj("users").entrySet().forEach { (_, u) ->
            NimCloud.createAccount(u.asJsonObject["netease_id"].asString, "", u.asJsonObject["nickname"].asString, u.asJsonObject["avatar"].asString)
        }
        listOf("system_netease_uid", "customer_service_netease_uid").forEach { NimCloud.createAccount(setting[it].asString, "", "", "") }
        r.post("auth/sms") { call ->
            val mobile = call.field("mobile")
            when {
                call.query["type"] == "bind_mobile" && userOf(call) == null -> tokenError()
                call.query["type"] == "bind_mobile" && !mobile.matches(Regex("1\\d{10}")) -> fail(422, 4220002, "请输入正确的手机号码")
                call.query["type"] == "bind_mobile" -> ok().also { sendCode(call, mobile) }
                call.query["type"] != "mobile_login" -> fail(422, 4220001, "短信类型错误")
                !mobile.matches(Regex("1\\d{10}")) -> fail(422, 4220002, "请输入正确的手机号码")
                !clientId.matches(call.field("client_id")) -> fail(422, 4220003, "设备签名错误")
                else -> ok().also { sendCode(call, mobile) }
            }
        }
        r.post("auth/bind_mobile") { call ->
            val me = userOf(call) ?: return@post tokenError()
            val mobile = call.field("mobile")
            val sent = call.data.obj("sms").getAsJsonObject(mobile)
            when {
                sent == null || sent["code"].asString != call.field("code") -> fail(422, 4220004, "验证码错误")
                sent["expires"].asLong < System.currentTimeMillis() -> fail(422, 4220005, "验证码已过期")
                call.data.obj("users").entrySet().any { it.value.asJsonObject["mobile"]?.asString == mobile } -> fail(422, 4220006, "该手机号已被绑定")
                else -> {
                    call.data.obj("sms").remove(mobile)
                    me.addProperty("mobile", mobile)
                    ok()
                }
            }
        }
        r.post("auth/mobile") { call ->
            val mobile = call.field("mobile")
            val sent = call.data.obj("sms").getAsJsonObject(mobile)
            when {
                sent == null || sent["code"].asString != call.field("code") -> fail(422, 4220004, "验证码错误")
                sent["expires"].asLong < System.currentTimeMillis() -> fail(422, 4220005, "验证码已过期")
                else -> {
                    call.data.obj("sms").remove(mobile)
                    val users = call.data.obj("users")
                    val old = users.entrySet().map { it.value.asJsonObject }.firstOrNull { it["mobile"]?.asString == mobile }
                    val user = old ?: JsonObject().apply {
                        val uid = (100000 + users.size()).toString()
                        addProperty("uid", uid)
                        addProperty("mobile", mobile)
                        addProperty("netease_id", "netease_$uid")
                        addProperty("number", "8$uid")
                        addProperty("nickname", "")
                        addProperty("avatar", "")
                        addProperty("gender", 1)
                        addProperty("birthday", "")
                        add("tag", com.google.gson.JsonArray())
                        users.add(uid, this)
                    }
                    user.addProperty("is_register", if (old == null) 1 else 0)
                    val token = UUID.randomUUID().toString().replace("-", "")
                    user.addProperty("token", token)
                    user.addProperty("netease_token", token)
                    NimCloud.createAccount(user["netease_id"].asString, token, user["nickname"].asString, user["avatar"].asString)
                    ok(user, token)
                }
            }
        }
        // 支付密码的校验 (verifySecondPwd)
        r.post("user/check_password") { call ->
            val user = userOf(call) ?: return@post tokenError()
            WalletServiceHandler.passwordError(call, user) ?: ok()
        }
    }

    /** 发给 [mobile] 的验证码 (登录或绑定手机号用), 5 分钟内有效 */
    private fun sendCode(call: Call, mobile: String) {
        val code = "%04d".format(Random.nextInt(10_000))
        call.data.obj("sms").add(mobile, JsonObject().apply {
            addProperty("code", code)
            addProperty("expires", System.currentTimeMillis() + CODE_TTL)
        })
        println("【喵语】$mobile 的验证码 $code, 5 分钟内有效")
    }

    /** 持 token 的已登录用户, 没有则 null */
    fun userOf(call: Call): JsonObject? = call.token?.let { t ->
        call.data.obj("users").entrySet().map { it.value.asJsonObject }.firstOrNull { it["token"]?.asString == t }
    }

    /** 未登录 (token 无效) 的回复: ResponseObserver 见此码即登出 */
    fun tokenError() = fail(401, 4010002, "登录已失效, 请重新登录")
}

/** 请求体里的一个字段 */
fun Call.field(name: String): String =
    body?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

/** data 里的一个对象, 没有则建 */
fun JsonObject.obj(name: String): JsonObject =
    getAsJsonObject(name) ?: JsonObject().also { add(name, it) }
