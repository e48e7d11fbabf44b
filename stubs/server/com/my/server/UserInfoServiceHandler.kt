// Stand-in for the app's own backend: UserInfoService (profile changes, image upload).
package com.my.server

/** 修改资料 (PUT user) 存入当前用户; 上传的图片给一个本服务下的地址 */
object UserInfoServiceHandler : ServiceHandler {
    private val editable = listOf("avatar", "nickname", "gender", "birthday", "intro")
    private var uploads = 0

    override fun routes(r: Routes) {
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
