// Stand-in for the app's own backend: ChatRoomService (tags, rooms and the home page's lists).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * 标签表来自 seed.json 的 "tags" (按 type); 用户选的标签存入用户的 "tag".
 * 首页: 房间 "rooms" (按分类、人气), 分类 "categories", 轮播 "banners", 服务栏 "home_tabs" 与提供服务的用户
 * (users 的 "service"), 礼物墙 "walls", 抽奖幸运榜 "lottery_latest".
 */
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
        // 开着的房间, category_id 为 0 时不分类; 人气高的在前
        r.get("room") { call ->
            val category = call.query["category_id"] ?: "0"
            val rooms = call.data.list("rooms").filter {
                it["is_open"].asInt == 1 && (category == "0" || it["category_id"].asString == category)
            }.sortedByDescending { it.getAsJsonObject("detail")?.get("pop_count")?.asString?.toIntOrNull() ?: 0 }
            ok(page(call, rooms))
        }
        r.get("user/room") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(call.data.list("rooms").firstOrNull { it["owner"]?.asString == user["uid"].asString } ?: JsonObject())
        }
        r.get("banner") { call -> ok(call.data.get("banners") ?: JsonArray()) }
        r.get("category/room") { call -> ok(call.data.get("categories") ?: JsonArray()) }
        r.get("v1/service") { call -> ok(call.data.get("home_tabs") ?: JsonArray()) }
        r.get("service/user") { call ->
            val service = call.query["service"] ?: ""
            val users = call.data.obj("users").entrySet().map { it.value.asJsonObject }
                .filter { u -> u.getAsJsonArray("service")?.any { it.asString == service } == true }
            ok(page(call, users))
        }
        r.get("rank/love_wall") { call -> ok(page(call, call.data.list("walls"))) }
        r.get("rank/lottery_latest") { call ->
            val list = call.data.list("lottery_latest")
            ok(list.take(call.query["limit"]?.toIntOrNull() ?: list.size))
        }
    }

    /**
     * 一页 (每页 10 条, page 从 0 起): {"data": [...], "paginate": {"page": 下一页}}; 没有下一页时 page 仍是所请求的页
     */
    fun page(call: Call, all: List<JsonElement>): JsonObject {
        val page = call.query["page"]?.toIntOrNull() ?: 0
        val items = all.drop(page * 10).take(10)
        val more = all.size > (page + 1) * 10
        return JsonObject().apply {
            add("data", JsonArray().apply { items.forEach { add(it) } })
            add("paginate", JsonObject().apply { addProperty("page", if (more) page + 1 else page) })
        }
    }
}

/** data 里的一个数组的各对象, 没有则空 */
fun JsonObject.list(name: String): List<JsonObject> =
    getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
