// Stand-in for the app's own backend: ChatRoomService (tags, a user's tags, rooms: the home page's lists, info and its changes, backgrounds, join/quit, seats, mic queue; blacklists).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.netease.nimlib.cloud.NimCloud

/**
 * 标签表来自 seed.json 的 "tags" (按 type); 用户选的标签存入用户的 "tag".
 * 首页: 房间 "rooms" (按分类、人气), 分类 "categories", 轮播 "banners", 服务栏 "home_tabs" 与提供服务的用户
 * (users 的 "service"), 礼物墙 "walls", 抽奖幸运榜 "lottery_latest".
 * 榜单 (rank/top_*) 由送礼记录 (walls) 与通话记录 ("calls", 以 channel 为键, 见 CallServiceHandler) 按用户累计而来.
 * 房间 (以 id 为键, ChatRoom 的形状, 另有 "owner", "password", "members", "seats") 启动时在云信建好聊天室;
 * 排麦是云信聊天室队列 (key 为 uid, 值为 NimQueue 的 json), 由服务端以排麦者的身份写入.
 * 黑名单 (按 type 存放 uid) 属于房间 data["rooms"][roomId], 不在房间里 (roomId 为空) 时属于用户自己.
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
        // 开着的房间, category_id 为 0 时不分类; 人气高的在前
        r.get("room") { call ->
            val category = call.query["category_id"] ?: "0"
            val rooms = allRooms(call).filter {
                it["is_open"].asInt == 1 && (category == "0" || it["category_id"].asString == category)
            }.sortedByDescending { it.getAsJsonObject("detail")?.get("pop_count")?.asString?.toIntOrNull() ?: 0 }
            ok(page(call, rooms))
        }
        r.get("user/room") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(allRooms(call).firstOrNull { it["owner"]?.asString == user["uid"].asString } ?: JsonObject())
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
        // 榜单: 送礼记录 (礼物墙 walls: user 送 receive, 值 gift.amount × quantity) 与通话记录 (calls: 被叫 callee 按 type 所收 charged)
        r.get("rank/top_cost") { call -> ok(rank(call, recent(call, call.data.list("walls")).map { it.obj("user")["uid"].asString to worth(it) })) }
        r.get("rank/top_income") { call -> ok(rank(call, recent(call, call.data.list("walls")).map { it.obj("receive")["uid"].asString to worth(it) })) }
        r.get("rank/top_anchor_income") { call ->
            ok(rank(call, recent(call, call.data.obj("calls").entrySet().map { it.value.asJsonObject })
                .filter { it["type"].asString == call.query["service"] }.map { it["callee"].asString to it["charged"].asLong }))
        }
        r.get("rank/lottery_latest") { call ->
            val list = call.data.list("lottery_latest")
            ok(list.take(call.query["limit"]?.toIntOrNull() ?: list.size))
        }
        StubServer.data.obj("rooms").entrySet().forEach { (_, v) ->
            val room = v.asJsonObject
            NimCloud.createChatRoom(room["nim_room_id"].asString, room.obj("user")["uid"].asString, room["name"].asString,
                room.obj("detail")["notice"]?.asString ?: "")
        }
        r.post("user/secret") { call ->
            AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            ok(mapOf("ag_channel_key" to "ag-${call.field("channel")}-${System.nanoTime()}"))
        }
        r.get("room/{roomId}") { call -> room(call)?.let { ok(it.deepCopy().apply { remove("password"); remove("members"); remove("seats") }) } ?: noRoom() }
        r.post("room/{roomId}/join") { call ->
            val (user, room) = member(call) ?: return@post noRoom()
            val pwd = room["password"]?.asString ?: ""
            if (pwd.isNotEmpty() && call.field("password").isEmpty()) return@post fail(403, 4030011, "请输入房间密码")
            if (pwd.isNotEmpty() && call.field("password") != pwd) return@post fail(403, 4030010, "房间密码错误")
            if (room.obj("blacklist").entrySet().any { (_, v) -> v.asJsonArray.any { it.asString == user["uid"].asString } })
                return@post fail(403, 4030201, "你已被踢出该房间")
            room.obj("members").add(user["uid"].asString, user)
            // 进房通知 (自定义消息 9): 房里的人看到谁进来了, 隐身进房 (开关 join_hide) 的人除外
            if (user.list("switch_list").none { it["key"]?.asString == "join_hide" && it["status"]?.asInt == 1 })
                NimCloud.sendRoomSystem(room["nim_room_id"].asString, user["netease_id"].asString, JsonObject().apply {
                    addProperty("type", 9)
                    add("data", JsonObject().apply { listOf("uid", "level", "adorn_asset").forEach { k -> user[k]?.let { add(k, it) } }; add("name", user["nickname"]) })
                }.toString())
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
            val seats = room.obj("seats")
            // 主持麦 (type=preside)
            if (call.query["type"] == "preside") {
                if (seats.getAsJsonObject("preside")?.get("uid") != null) return@post fail(403, 4030002, "该麦位已有人")
                leaveSeat(room, user["uid"].asString)
                seats.add("preside", seatOf(user))
                queue(room, user, false)
                return@post seatsChanged(room, user)
            }
            // 抱麦: 房主把 uid 放上第一个空麦位
            val other = call.field("uid").takeIf { it.isNotEmpty() }?.let { call.data.obj("users").getAsJsonObject(it) }
            if (other != null && other != user) {
                if (room["owner"]?.asString != user["uid"].asString) return@post fail(403, 4030004, "只有房主可以抱麦")
                val free = (1..8).firstOrNull { !seats.obj("anchor").has("$it") } ?: return@post fail(403, 4030005, "麦位已满")
                leaveSeat(room, other["uid"].asString)
                seats.obj("anchor").add("$free", seatOf(other))
                queue(room, other, false)
                return@post seatsChanged(room, user)
            }
            val no = call.field("seat_no").toIntOrNull()?.takeIf { it in 1..8 } ?: return@post fail(400, 4000001, "麦位错误")
            val anchors = seats.obj("anchor")
            if (anchors.has("$no")) return@post fail(403, 4030002, "该麦位已有人")
            leaveSeat(room, user["uid"].asString)
            anchors.add("$no", seatOf(user))
            queue(room, user, false)
            seatsChanged(room, user)
        }
        r.delete("room/{roomId}/seat") { call ->
            val (user, room) = member(call) ?: return@delete noRoom()
            leaveSeat(room, call.field("uid").takeIf { it.isNotEmpty() } ?: user["uid"].asString)
            seatsChanged(room, user)
        }
        // 封麦位 / 解封 (seat_no, value)
        r.post("room/{roomId}/seat/banned") { call ->
            val (user, room) = member(call) ?: return@post noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@post fail(403, 4030004, "只有房主可以封麦")
            val no = call.field("seat_no")
            val anchors = room.obj("seats").obj("anchor")
            if (call.field("value") == "1") anchors.add(no, (anchors.getAsJsonObject(no) ?: JsonObject()).apply { addProperty("seat_banned", 1) })
            else anchors.getAsJsonObject(no)?.let { if (it["uid"] == null) anchors.remove(no) else it.addProperty("seat_banned", 0) }
            seatsChanged(room, user)
        }
        // 麦克风: type=switch 自己的开关, type=ban 房主禁某人的麦 (uid); value 1 开 / 禁
        r.put("room/{roomId}/voice_switch") { call ->
            val (user, room) = member(call) ?: return@put noRoom()
            val ban = call.query["type"] == "ban"
            if (ban && room["owner"]?.asString != user["uid"].asString) return@put fail(403, 4030004, "只有房主可以禁麦")
            val uid = if (ban) call.field("uid") else user["uid"].asString
            val value = call.field("value").toIntOrNull() ?: 0
            seatsOf(room).filter { it["uid"]?.asString == uid }.forEach { it.addProperty(if (ban) "ban_speak" else "mic", value) }
            seatsChanged(room, user)
        }
        // 房主设置: 密码 (空为取消), 开关 (key/value 存入房间的 "switch"), 开/关房间 (is_open)
        r.put("room/{roomId}/password") { call ->
            val (user, room) = member(call) ?: return@put noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@put fail(403, 4030004, "只有房主可以设置密码")
            room.addProperty("password", call.field("password"))
            ok(JsonObject().apply { addProperty("password", call.field("password")) })
        }
        r.put("room/{roomId}/switch") { call ->
            val (user, room) = member(call) ?: return@put noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@put fail(403, 4030004, "只有房主可以设置")
            val switches = room.getAsJsonArray("switch") ?: JsonArray().also { room.add("switch", it) }
            val key = call.field("key")
            (switches.map { it.asJsonObject }.find { it["key"].asString == key } ?: JsonObject().apply { addProperty("key", key); switches.add(this) })
                .addProperty("status", call.field("value").toIntOrNull() ?: 0)
            // 房间里每个人收到开关的变化 (自定义消息 5)
            NimCloud.sendRoomSystem(room["nim_room_id"].asString, user["netease_id"].asString,
                """{"type":5,"data":{"key":"$key","status":${call.field("value").toIntOrNull() ?: 0}}}""")
            ok(JsonObject().apply { switches.forEach { addProperty(it.asJsonObject["key"].asString, it.asJsonObject["status"].asInt) } })
        }
        // 清零麦上投食统计: 各麦位的 income 归零
        r.delete("room/{roomId}/income") { call ->
            val (user, room) = member(call) ?: return@delete noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@delete fail(403, 4030004, "只有房主可以设置")
            seatsOf(room).forEach { it.addProperty("income", 0); it.addProperty("income_format", "0") }
            seatsChanged(room, user)
        }
        r.put("room/{roomId}/on_off") { call ->
            val (user, room) = member(call) ?: return@put noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@put fail(403, 4030004, "只有房主可以关闭房间")
            room.addProperty("is_open", call.field("value").toIntOrNull() ?: 0)
            ok(room.deepCopy().apply { remove("password"); remove("members"); remove("seats") })
        }
        // 房主改房间资料 (RoomInfoDF, RoomNoticeDF): name, notice, cover_url, 背景 bg_id (seed 的 "room_bgs") 或自定义 bg_url;
        // 云信聊天室随之更新, 成员收到 ChatRoomInfoUpdated: 名称/公告不带扩展 (客户端再取聊天室信息), 背景带 {type:1, data:{bg_url}}
        r.put("room/{roomId}") { call ->
            val (user, room) = member(call) ?: return@put noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@put fail(403, 4030004, "只有房主可以修改房间信息")
            val body = call.body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val bg = body["bg_id"]?.let { id -> call.data.list("room_bgs").find { it["id"].asInt == id.asInt } ?: return@put fail(404, 4040003, "背景不存在") }
            body["name"]?.let { room.add("name", it) }
            body["notice"]?.let { room.obj("detail").add("notice", it) }
            body["cover_url"]?.let { room.add("cover_url", it) }
            bg?.let { room.add("bg_id", it["id"]); room.add("bg_url", it["url"]) }
            body["bg_url"]?.let { room.addProperty("bg_id", 0); room.add("bg_url", it) }
            val nimRoom = room["nim_room_id"].asString
            if (body.has("name") || body.has("notice"))
                NimCloud.updateRoom(nimRoom, user["netease_id"].asString, body["name"]?.asString, body["notice"]?.asString, null)
            if (bg != null || body.has("bg_url"))
                NimCloud.updateRoom(nimRoom, user["netease_id"].asString, null, null, hashMapOf<String, Any>("type" to 1, "data" to hashMapOf("bg_url" to room["bg_url"].asString)))
            ok()
        }
        r.get("room_bg") { call -> ok(call.data.get("room_bgs") ?: JsonArray()) }
        // 踢出房间: type=always|five_minute, 进房间的黑名单; 下麦、出队, 云信里收到被踢的消息 (6)
        r.post("room/{roomId}/blacklist") { call ->
            val (user, room) = member(call) ?: return@post noRoom()
            if (room["owner"]?.asString != user["uid"].asString) return@post fail(403, 4030004, "只有房主可以踢人")
            val uid = call.field("uid")
            val kicked = call.data.obj("users").getAsJsonObject(uid) ?: return@post fail(404, 4040002, "用户不存在")
            room.obj("blacklist").apply { add(call.query["type"] ?: "always", (getAsJsonArray(call.query["type"] ?: "always") ?: JsonArray()).apply { add(uid) }) }
            room.obj("members").remove(uid)
            leaveSeat(room, uid)
            runCatching { queue(room, kicked, false) }
            NimCloud.sendRoomSystem(room["nim_room_id"].asString, user["netease_id"].asString,
                """{"type":6,"data":{"uid":"$uid"}}""")
            runCatching { NimCloud.exit(NimCloud.`as`(kicked["netease_id"].asString), room["nim_room_id"].asString) }
            seatsChanged(room, user)
        }
        // 房内榜 (type gift: 送礼的人, charm: 收礼的人; date daily|week|all) 与打赏明细 (gift_flow, 新的在前): 礼物墙里本房间的送礼记录
        r.get("room/{roomId}/rank") { call ->
            val days = mapOf("daily" to 1L, "week" to 7L)[call.query["date"]] ?: 36_500L
            val side = if (call.query["type"] == "charm") "receive" else "user"
            ok(rank(call, roomWalls(call).filter { it["time"].asLong * 1000 >= System.currentTimeMillis() - days * 86_400_000L }
                .map { it.obj(side)["uid"].asString to worth(it) }))
        }
        r.get("room/{roomId}/gift_flow") { call ->
            ok(page(call, roomWalls(call).reversed().map { w ->
                JsonObject().apply { add("s_name", w.obj("user")["nickname"]); add("r_name", w.obj("receive")["nickname"])
                    add("g_name", w.obj("gift")["name"]); addProperty("date", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(w["time"].asLong * 1000)) }
            }))
        }
        // 房间活动的开关: seed 的 "active_switch" (按 url_type)
        r.get("lottery/status") { call -> ok(call.data.obj("active_switch")) }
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

    /** type 为 daily 时一天内、week 时七天内的记录 (time 为秒); 没有 time 的 (seed 的) 算作刚发生 */
    private fun recent(call: Call, records: List<JsonObject>): List<JsonObject> {
        val days = if (call.query["type"] == "week") 7 else 1
        return records.filter { r -> r["time"]?.let { it.asLong * 1000 >= System.currentTimeMillis() - days * 86_400_000L } ?: true }
    }

    private fun worth(wall: JsonObject) = (wall.obj("gift")["amount"]?.asLong ?: 0) * (wall["quantity"]?.asLong ?: 1)

    /** 按用户累计, 多的在前; 每人带上资料与 amount */
    private fun rank(call: Call, amounts: List<Pair<String, Long>>): List<JsonObject> {
        val users = call.data.obj("users")
        return amounts.groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }.entries.sortedByDescending { it.value }
            .mapNotNull { (uid, sum) ->
                users.getAsJsonObject(uid)?.let { u ->
                    JsonObject().apply {
                        listOf("uid", "nickname", "avatar", "gender", "birthday", "adorn_asset").forEach { k -> u[k]?.let { add(k, it) } }
                        addProperty("amount", "$sum")
                    }
                }
            }.take(call.query["limit"]?.toIntOrNull() ?: 50)
    }

    private fun roomWalls(call: Call) = call.data.list("walls").filter { it["room_id"]?.asString == call.params["roomId"] }

    private fun blacklists(call: Call, user: JsonObject): JsonObject =
        (call.params["roomId"].takeUnless { it.isNullOrEmpty() }?.let { call.data.obj("rooms").obj(it) } ?: user).obj("blacklist")

    private fun allRooms(call: Call): List<JsonObject> = call.data.obj("rooms").entrySet().map { it.value.asJsonObject }

    private fun room(call: Call): JsonObject? = call.data.obj("rooms").getAsJsonObject(call.params["roomId"])

    private fun noRoom() = fail(404, 4040001, "房间不存在")

    /** 当前用户与房间; 未登录或房间不存在为 null */
    private fun member(call: Call): Pair<JsonObject, JsonObject>? {
        val user = AccountServiceHandler.userOf(call) ?: return null
        return room(call)?.let { user to it }
    }

    private fun leaveSeat(room: JsonObject, uid: String) {
        val anchors = room.obj("seats").obj("anchor")
        anchors.entrySet().filter { it.value.asJsonObject["uid"]?.asString == uid }.map { it.key }.forEach { anchors.remove(it) }
        if (room.obj("seats").getAsJsonObject("preside")?.get("uid")?.asString == uid) room.obj("seats").remove("preside")
    }

    private fun seatOf(user: JsonObject) = JsonObject().apply { listOf("uid", "nickname", "avatar").forEach { add(it, user[it]) }; addProperty("mic", 1) }

    private fun seatsOf(room: JsonObject): List<JsonObject> =
        room.obj("seats").obj("anchor").entrySet().map { it.value.asJsonObject } + listOfNotNull(room.obj("seats").getAsJsonObject("preside"))

    /** 麦上的人收到的礼物 (价值的十分之一, 同收益) 计入其麦位的 income (麦上投食统计), 房里的人收到新的麦位 */
    fun seatIncome(room: JsonObject, by: JsonObject, uids: List<String>, amount: Double) {
        val seats = seatsOf(room).filter { it["uid"]?.asString in uids }.ifEmpty { return }
        seats.forEach { seat ->
            val income = (seat["income"]?.asDouble ?: 0.0) + amount
            seat.addProperty("income", income); seat.addProperty("income_format", java.math.BigDecimal.valueOf(income).stripTrailingZeros().toPlainString())
        }
        seatsChanged(room, by)
    }

    /** 麦位变了: 云信聊天室里的每个人收到新的麦位 (消息 998) */
    private fun seatsChanged(room: JsonObject, by: JsonObject): Reply {
        NimCloud.sendRoomSystem(room["nim_room_id"].asString, by["netease_id"].asString, """{"type":998,"data":${room.obj("seats")}}""")
        return ok()
    }

    /** 以用户本人在云信聊天室队列里加入/移出自己 */
    private fun queue(room: JsonObject, user: JsonObject, add: Boolean): Int {
        val value = JsonObject().apply { listOf("uid", "nickname", "avatar").forEach { add(it, user[it]) } }
        return NimCloud.updateQueue(NimCloud.`as`(user["netease_id"].asString), room["nim_room_id"].asString,
            user["uid"].asString, if (add) value.toString() else null)
    }
}

/** data 里的一个数组的各对象, 没有则空 */
fun JsonObject.list(name: String): List<JsonObject> =
    getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
