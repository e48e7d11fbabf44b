// Stand-in for the app's own backend: SettingService (settings, banned words, feedback) and the region list.
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** 设置, 敏感词, 省份来自 seed.json 的 "setting", "ban_words", "regions" (按 keyword 筛选); 意见反馈存入 data["feedback"] */
object SettingServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("boot/setting") { ok(it.data["setting"]) }
        r.get("config/ban_chat_word") { ok(it.data["ban_words"]) }
        r.get("config/region") { call ->
            ok(call.data.list("regions").filter { it["name"].asString.contains(call.query["keyword"] ?: "") })
        }
        r.post("feedback") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val all = call.data.getAsJsonArray("feedback") ?: JsonArray().also { call.data.add("feedback", it) }
            all.add(JsonObject().apply { add("uid", user["uid"]); addProperty("content", call.field("content")) })
            ok()
        }
    }
}
