// Stand-in for the app's own backend: ChatRoomService (tags, a user's tags, blacklists).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * 标签表来自 seed.json 的 "tags" (按 type); 用户选的标签存入用户的 "tag";
 * 黑名单 (按 type 存放 uid) 属于房间 data["rooms"][roomId], 不在房间里 (roomId 为空) 时属于用户自己
 */
object ChatRoomServiceHandler : ServiceHandler {
    private const val PAGE_SIZE = 20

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
        r.get("room/{roomId}/blacklist") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val uids = blacklists(call, user).getAsJsonArray(call.query["type"] ?: "") ?: JsonArray()
            val page = call.query["page"]?.toIntOrNull() ?: 0
            val users = call.data.obj("users")
            val rows = uids.drop(page * PAGE_SIZE).take(PAGE_SIZE).mapNotNull { users.getAsJsonObject(it.asString) }.map { u ->
                JsonObject().apply { listOf("uid", "nickname", "avatar", "gender", "birthday").forEach { add(it, u[it]) } }
            }
            // paginate.page: 下一页; 没有下一页时等于本页
            ok(mapOf("paginate" to mapOf("page" to if (uids.size() > (page + 1) * PAGE_SIZE) page + 1 else page), "data" to rows))
        }
        r.delete("room/{roomId}/blacklist") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@delete AccountServiceHandler.tokenError()
            blacklists(call, user).entrySet().forEach { (it.value as JsonArray).removeAll { uid -> uid.asString == call.field("uid") } }
            ok()
        }
    }

    private fun blacklists(call: Call, user: JsonObject): JsonObject =
        (call.params["roomId"].takeUnless { it.isNullOrEmpty() }?.let { call.data.obj("rooms").obj(it) } ?: user).obj("blacklist")
}
