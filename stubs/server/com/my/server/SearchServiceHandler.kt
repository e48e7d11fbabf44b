// Stand-in for the app's own backend: SearchService (rooms and users found by a keyword).
package com.my.server

/**
 * 关键词在房间名或房间号里、用户昵称或 uid 里出现即为找到; 空关键词不受理.
 * 房间去掉密码、成员、麦位; 用户是资料页所见的样子 (UserInfoServiceHandler.profile).
 */
object SearchServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("search") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val keyword = call.query["keyword"]?.trim() ?: ""
            if (keyword.isEmpty()) return@get fail(422, 4220020, "请输入内容")
            val rooms = call.data.obj("rooms").entrySet().map { it.value.asJsonObject }
                .filter { listOf("name", "number").any { k -> it[k]?.asString?.contains(keyword) == true } }
                .map { it.deepCopy().apply { remove("password"); remove("members"); remove("seats") } }
            val users = call.data.obj("users").entrySet().map { it.value.asJsonObject }
                .filter { listOf("nickname", "uid").any { k -> it[k]?.asString?.contains(keyword) == true } }
                .map { UserInfoServiceHandler.profile(call, it, me) }
            ok(mapOf("room" to mapOf("data" to rooms), "user" to mapOf("data" to users)))
        }
    }
}
