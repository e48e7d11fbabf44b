// Stand-in for the app's own backend: ChatRoomService (tags, a user's tags).
package com.my.server

import com.google.gson.JsonArray

/** 标签表来自 seed.json 的 "tags" (按 type); 用户选的标签存入用户的 "tag" */
object ChatRoomServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("tag") { call -> ok(call.data.obj("tags").get(call.query["type"] ?: "") ?: JsonArray()) }
        r.put("user/{user}/tag") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@put AccountServiceHandler.tokenError()
            if (user["uid"].asString != call.params["user"]) return@put fail(403, 4030001, "无权修改")
            val all = call.data.obj("tags").getAsJsonArray("user") ?: JsonArray()
            val ids = call.body?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("tid")?.map { it.asString } ?: emptyList()
            user.add("tag", JsonArray().apply { all.filter { it.asJsonObject["id"].asString in ids }.forEach { add(it) } })
            ok()
        }
    }
}
