// Stand-in for the app's own backend: UserInfoService (own profile, profile changes, image upload, switches, unregistering).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * 修改资料 (PUT user) 存入当前用户; 上传的图片给一个本服务下的地址; 开关 (user/switch) 在用户的 switch_list 里翻转;
 * 注销 (user/unregister) 把用户从 users 移到 unregistered (连同原因)
 */
object UserInfoServiceHandler : ServiceHandler {
    private val editable = listOf("avatar", "nickname", "gender", "birthday", "intro")
    private var uploads = 0

    override fun routes(r: Routes) {
        r.get("user") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            // 关注数与粉丝数由 users 的 "follow" (所关注的 uid) 算出
            val follows = call.data.obj("users").entrySet().map { it.value.asJsonObject }
            val uid = user["uid"].asString
            ok(user.deepCopy().apply {
                add("detail", com.google.gson.JsonObject().apply {
                    addProperty("attention", user.getAsJsonArray("follow")?.size() ?: 0)
                    addProperty("fans", follows.count { u -> u.getAsJsonArray("follow")?.any { it.asString == uid } == true })
                })
            })
        }
        r.put("user") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@put AccountServiceHandler.tokenError()
            val body = call.body?.takeIf { it.isJsonObject }?.asJsonObject
            body?.entrySet()?.filter { it.key in editable }?.forEach { user.add(it.key, it.value) }
            ok()
        }
        r.post("upload/single") { call ->
            AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            ok(mapOf("url" to "${StubServer.url}upload/${call.query["type"]}/${++uploads}.jpg"))
        }
        r.post("user/switch") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val key = call.field("key")
            val list = user.getAsJsonArray("switch_list") ?: JsonArray().also { user.add("switch_list", it) }
            val switch = list.map { it.asJsonObject }.firstOrNull { it["key"].asString == key }
                ?: JsonObject().apply { addProperty("key", key); addProperty("status", 0); list.add(this) }
            switch.addProperty("status", 1 - switch["status"].asInt)
            ok(mapOf("key" to key, "type" to if (switch["status"].asInt == 1) "open" else "close"))
        }
        r.post("user/unregister") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            call.data.obj("users").remove(user["uid"].asString)
            call.data.obj("unregistered").add(user["uid"].asString, user.deepCopy().apply { add("reason", call.body?.asJsonObject?.get("reason")) })
            ok(user)
        }
    }
}
