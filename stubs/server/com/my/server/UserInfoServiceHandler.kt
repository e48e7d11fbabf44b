// Stand-in for the app's own backend: UserInfoService (own profile, profile changes, image upload).
package com.my.server

/** 修改资料 (PUT user) 存入当前用户; 上传的图片给一个本服务下的地址 */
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
    }
}
