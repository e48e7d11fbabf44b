// Stand-in for the app's own backend: ChatRoomService (tags, a user's tags, rooms: info, join/quit, seats, mic queue).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.cloud.NimCloud

/**
 * 标签表来自 seed.json 的 "tags" (按 type); 用户选的标签存入用户的 "tag".
 * 房间来自 seed.json 的 "rooms" (ChatRoom 的形状, 另有 "password", "members", "seats"), 启动时在云信建好聊天室;
 * 排麦是云信聊天室队列 (key 为 uid, 值为 NimQueue 的 json), 由服务端以排麦者的身份写入.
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
        StubServer.data.obj("rooms").entrySet().forEach { (_, v) ->
            val room = v.asJsonObject
            NimCloud.createChatRoom(room["nim_room_id"].asString, room.obj("user")["uid"].asString, room["name"].asString,
                room.obj("detail")["notice"]?.asString ?: "")
        }
        r.post("user/secret") { call ->
            AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            ok(mapOf("ag_channel_key" to "ag-${field(call, "channel")}-${System.nanoTime()}"))
        }
        r.get("room/{roomId}") { call -> room(call)?.let { ok(it.deepCopy().apply { remove("password"); remove("members"); remove("seats") }) } ?: noRoom() }
        r.post("room/{roomId}/join") { call ->
            val (user, room) = member(call) ?: return@post noRoom()
            val pwd = room["password"]?.asString ?: ""
            if (pwd.isNotEmpty() && field(call, "password") != pwd) return@post fail(403, 4030010, "房间密码错误")
            room.obj("members").add(user["uid"].asString, user)
            ok()
        }
        r.delete("room/{roomId}/quit") { call ->
            val (user, room) = member(call) ?: return@delete noRoom()
            room.obj("members").remove(user["uid"].asString)
            leaveSeat(room, user["uid"].asString)
            queue(room, user, false)
            ok()
        }
        r.get("room/{roomId}/seat") { call -> room(call)?.let { ok(it.obj("seats")) } ?: noRoom() }
        r.post("room/{roomId}/seat") { call ->
            val (user, room) = member(call) ?: return@post noRoom()
            val no = field(call, "seat_no")?.toIntOrNull()?.takeIf { it in 1..8 } ?: return@post fail(400, 4000001, "麦位错误")
            val anchors = room.obj("seats").obj("anchor")
            if (anchors.has("$no")) return@post fail(403, 4030002, "该麦位已有人")
            leaveSeat(room, user["uid"].asString)
            anchors.add("$no", JsonObject().apply { listOf("uid", "nickname", "avatar").forEach { add(it, user[it]) }; addProperty("mic", 1) })
            queue(room, user, false)
            ok()
        }
        r.delete("room/{roomId}/seat") { call ->
            val (user, room) = member(call) ?: return@delete noRoom()
            leaveSeat(room, field(call, "uid")?.takeIf { it.isNotEmpty() } ?: user["uid"].asString)
            ok()
        }
        r.post("room/{roomId}/line") { call ->
            val (user, room) = member(call) ?: return@post noRoom()
            if (queue(room, user, true) != 200) return@post fail(403, 4030003, "请先进入聊天室")
            ok()
        }
        r.delete("room/{roomId}/line") { call ->
            val (user, room) = member(call) ?: return@delete noRoom()
            queue(room, user, false)
            ok()
        }
    }

    private fun room(call: Call): JsonObject? = call.data.obj("rooms").getAsJsonObject(call.params["roomId"])

    private fun noRoom() = fail(404, 4040001, "房间不存在")

    /** 当前用户与房间; 未登录或房间不存在为 null */
    private fun member(call: Call): Pair<JsonObject, JsonObject>? {
        val user = AccountServiceHandler.userOf(call) ?: return null
        return room(call)?.let { user to it }
    }

    private fun field(call: Call, name: String): String? =
        call.body?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)?.asString

    private fun leaveSeat(room: JsonObject, uid: String) {
        val anchors = room.obj("seats").obj("anchor")
        anchors.entrySet().filter { it.value.asJsonObject["uid"].asString == uid }.map { it.key }.forEach { anchors.remove(it) }
    }

    /** 以用户本人在云信聊天室队列里加入/移出自己 */
    private fun queue(room: JsonObject, user: JsonObject, add: Boolean): Int {
        val value = JsonObject().apply { listOf("uid", "nickname", "avatar").forEach { add(it, user[it]) } }
        return NimCloud.updateQueue(NimCloud.`as`(user["netease_id"].asString), room["nim_room_id"].asString,
            user["uid"].asString, if (add) value.toString() else null)
    }
}
