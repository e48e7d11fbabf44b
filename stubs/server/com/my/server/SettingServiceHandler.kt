// Stand-in for the app's own backend: SettingService (settings, feedback).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** 设置来自 seed.json 的 "setting"; 意见反馈存入 data["feedback"] */
object SettingServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("boot/setting") { ok(it.data["setting"]) }
        r.post("feedback") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val all = call.data.getAsJsonArray("feedback") ?: JsonArray().also { call.data.add("feedback", it) }
            all.add(JsonObject().apply { add("uid", user["uid"]); addProperty("content", call.field("content")) })
            ok()
        }
    }
}
