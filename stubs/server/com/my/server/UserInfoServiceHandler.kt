// Stand-in for the app's own backend: UserInfoService (profiles, profile changes, image and log upload, switches, unregistering, follows, blacklist, reports, grade, the payment password).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * 开关 (user/switch) 在用户的 switch_list 里翻转;
 * 注销 (user/unregister) 把用户从 users 移到 unregistered (连同原因)
 * 修改资料 (PUT user) 存入当前用户; 上传的图片与通话日志 (upload/log) 留在本服务 (StubServer.files), 回复其地址. 用户的 "follow" 是其关注的 uid,
 * "blacklist" 按 type 存其拉黑的 uid (此处为 "always"), "photo" 其相册; 关注数、粉丝数与 is_follow 由 follow 算出; 举报记入 data["reports"].
 * 装扮: 拥有的在 "adorn_owned" (id), 戴上的在 "adorn_worn" (分类 -> id) 与 "adorn_asset" (分类 -> 资源).
 */
object UserInfoServiceHandler : ServiceHandler {
    private val editable = listOf("avatar", "nickname", "gender", "birthday", "intro", "region")
    private var uploads = 0

    override fun routes(r: Routes) {
        // uid 为空时是自己
        r.get("user") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val uid = call.query["uid"]?.takeIf { it.isNotEmpty() } ?: me["uid"].asString
            val user = call.data.obj("users").getAsJsonObject(uid) ?: return@get fail(404, 4040002, "用户不存在")
            ok(profile(call, user, me))
        }
        r.put("user") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@put AccountServiceHandler.tokenError()
            val body = call.body?.takeIf { it.isJsonObject }?.asJsonObject
            body?.entrySet()?.filter { it.key in editable }?.forEach { user.add(it.key, it.value) }
            ok()
        }
        for ((route, extension) in listOf("upload/single" to "jpg", "upload/log" to "log")) r.post(route) { call ->
            AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val path = "/upload/${call.query["type"]}/${++uploads}.$extension"
            call.file?.let { StubServer.files[path] = it }
            ok(mapOf("url" to StubServer.url + path))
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
        // 支付密码 (存放与校验见 WalletServiceHandler)
        r.post("user/password") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            WalletServiceHandler.setPassword(call, user)
        }
        r.post("user/unregister") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            call.data.obj("users").remove(user["uid"].asString)
            call.data.obj("unregistered").add(user["uid"].asString, user.deepCopy().apply { add("reason", call.body?.asJsonObject?.get("reason")) })
            ok(user)
        }
        r.post("user/{uid}/follow") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val uid = call.params["uid"]!!
            if (call.data.obj("users").getAsJsonObject(uid) == null) return@post fail(404, 4040002, "用户不存在")
            if (uid == me["uid"].asString) return@post fail(422, 4220010, "不能关注自己")
            ok(mapOf("type" to if (toggle(me, "follow", uid)) "follow" else "unfollow"))
        }
        // 我关注的人 / 关注我的人
        r.get("user/follow") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val users = call.data.obj("users")
            followers(call, me, me.getAsJsonArray("follow")?.mapNotNull { users.getAsJsonObject(it.asString) } ?: emptyList())
        }
        r.get("user/followed") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val uid = me["uid"].asString
            followers(call, me, call.data.obj("users").entrySet().map { it.value.asJsonObject }.filter { it.has(uid, "follow") })
        }
        // 爵位: 用户的 "grade_score" 在 seed 的 "grades" (按积分升序) 中的位置
        r.get("user/grade") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val score = me["grade_score"]?.asLong ?: 0
            val grades = call.data.getAsJsonArray("grades")?.map { it.asJsonObject } ?: emptyList()
            val current = grades.lastOrNull { it["score"].asLong <= score }
            ok(JsonObject().apply {
                addProperty("current_score", score)
                add("grade", JsonObject().apply {
                    current?.let { add("current_grade", it) }
                    grades.firstOrNull { it["score"].asLong > score }?.let { add("next_grade", it) }
                })
                addProperty("score_keep", current?.get("score")?.asDouble ?: 0.0)
                addProperty("score_keep_need", maxOf(0.0, (current?.get("score")?.asDouble ?: 0.0) - score))
                addProperty("expired_days", if (current == null) "0" else "30")
                add("power", current?.getAsJsonArray("power") ?: JsonArray())
            })
        }
        r.post("user/{uid}/blacklist") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val uid = call.params["uid"]!!
            if (call.data.obj("users").getAsJsonObject(uid) == null) return@post fail(404, 4040002, "用户不存在")
            ok(mapOf("type" to if (toggle(me.obj("blacklist"), "always", uid)) "add_blacklist" else "remove_blacklist"))
        }
        // 装扮: 分类 "dress_tabs", 商品 "dresses" (type 为分类的 key, free 为 1 的人人都有, 其余要在用户的 "adorn_owned" 里);
        // 戴上的以 type -> id 存入用户的 "adorn_worn", 其 resource 同时写进用户的 "adorn_asset" (资料里的头像框与彩色昵称)
        r.get("mall/menu") { call -> ok(call.data.get("dress_tabs") ?: JsonArray()) }
        r.get("mall/adorn") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(call.data.list("dresses").filter { it["type"].asString == call.query["type"] }.map { d ->
                d.deepCopy().apply {
                    addProperty("is_selected", if (me.obj("adorn_worn")[d["type"].asString]?.asInt == d["id"].asInt) 1 else 0)
                    addProperty("is_gain_format", if (owns(me, d)) "已获得" else "未获得")
                }
            })
        }
        r.post("mall/adorn/pick") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val d = dress(call) ?: return@post fail(404, 4040003, "装扮不存在")
            if (!owns(me, d)) return@post fail(403, 4030020, "尚未获得该装扮")
            me.obj("adorn_worn").addProperty(d["type"].asString, d["id"].asInt)
            me.obj("adorn_asset").add(d["type"].asString, d["resource"])
            ok()
        }
        r.post("mall/adorn/cancel") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val d = dress(call) ?: return@post fail(404, 4040003, "装扮不存在")
            if (me.obj("adorn_worn")[d["type"].asString]?.asInt == d["id"].asInt) {
                me.obj("adorn_worn").remove(d["type"].asString)
                me.obj("adorn_asset").remove(d["type"].asString)
            }
            ok()
        }
        r.post("user/report/{uid}") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            call.data.getAsJsonArray("reports") ?: call.data.add("reports", JsonArray())
            call.data.getAsJsonArray("reports").add(JsonObject().apply {
                addProperty("from", me["uid"].asString)
                addProperty("uid", call.params["uid"])
                addProperty("reason", call.field("reason"))
            })
            ok()
        }
    }

    /** 资料页所见的用户: 数目与关系按当前状态算出, 他人的登录凭据不给 */
    fun profile(call: Call, user: JsonObject, me: JsonObject): JsonObject {
        val uid = user["uid"].asString
        val users = call.data.obj("users").entrySet().map { it.value.asJsonObject }
        return user.deepCopy().apply {
            if (uid != me["uid"].asString) listOf("token", "netease_token", "mobile").forEach { remove(it) }
            else addProperty("web_withdraw_url", "${StubServer.url}/withdraw")
            add("detail", JsonObject().apply {
                addProperty("follow_count", user.getAsJsonArray("follow")?.size() ?: 0)
                addProperty("followed_count", users.count { it.has(uid, "follow") })
                addProperty("intro", user["intro"]?.asString ?: "")
                addProperty("region", user["region"]?.asString ?: "")
            })
            addProperty("is_follow", if (me.has(uid, "follow")) 1 else 0)
            addProperty("is_block", if (me.obj("blacklist").has(uid, "always")) 1 else 0)
        }
    }

    private fun dress(call: Call) = call.data.list("dresses").firstOrNull { it["id"].asString == call.field("adorn") }

    private fun owns(user: JsonObject, dress: JsonObject) = dress["free"]?.asInt == 1 || user.has(dress["id"].asString, "adorn_owned")

    /** UserFollowers: 按 page 分页的用户资料 */
    private fun followers(call: Call, me: JsonObject, list: List<JsonObject>) =
        ok(ChatRoomServiceHandler.page(call, list.map { profile(call, it, me) }))

    private fun JsonObject.has(uid: String, list: String) = getAsJsonArray(list)?.any { it.asString == uid } == true

    /** 在用户的 list 中加入或移去 uid; 加入时为 true */
    private fun toggle(user: JsonObject, list: String, uid: String): Boolean {
        val arr = user.getAsJsonArray(list) ?: JsonArray().also { user.add(list, it) }
        val old = arr.firstOrNull { it.asString == uid }
        if (old != null) arr.remove(old) else arr.add(uid)
        return old == null
    }
}
