// Stand-in for the app's own backend: the routing the service handlers of StubServer register into.
package com.my.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** 一个 Service 接口 (com.my.base.network.service.*) 在服务端的实现 */
interface ServiceHandler {
    fun routes(r: Routes)
}

/** 一次请求: method 大写, path 不带首尾 "/", params 为路径里 {名字} 的值, file 为多段请求里上传的文件 */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: JsonElement?,
    val token: String?,
    val data: JsonObject
) {
    var params: Map<String, String> = emptyMap()
    var file: ByteArray? = null
}

/** status 为 HTTP 状态; token 非空时放进 Auth-Token 响应头 */
class Reply(val status: Int, val json: JsonElement, val token: String? = null)

/** 成功: BaseResponse 的形状 */
fun ok(data: Any? = null, token: String? = null) = Reply(200, JsonObject().apply {
    addProperty("code", 0)
    addProperty("message", "success")
    add("data", Gson().toJsonTree(data))
}, token)

/** 失败: ResponseObserver 从 HTTP 错误体里读 RxError(code, message) */
fun fail(status: Int, code: Int, message: String) = Reply(status, JsonObject().apply {
    addProperty("code", code)
    addProperty("message", message)
})

class Routes {
    private val routes = ArrayList<Triple<String, List<String>, (Call) -> Reply>>()

    fun get(path: String, handler: (Call) -> Reply) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = add("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = add("PUT", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: (Call) -> Reply) {
        routes.add(Triple(method, path.trim('/').split("/"), handler))
    }

    fun clear() = routes.clear()

    /** 找到与 method、path 相符的 handler (字面相符的先于 {名字}: "room/support" 先于 "room/{roomId}"), 并填好 call.params */
    fun find(call: Call): ((Call) -> Reply)? {
        val parts = call.path.split("/")
        for ((method, pattern, handler) in routes.sortedBy { r -> r.second.count { it.startsWith("{") } }) {
            if (method != call.method || pattern.size != parts.size) continue
            val params = HashMap<String, String>()
            if (pattern.indices.all { i ->
                    val p = pattern[i]
                    if (p.startsWith("{") && p.endsWith("}")) { params[p.trim('{', '}')] = parts[i]; true }
                    else p == parts[i]
                }) {
                call.params = params
                return handler
            }
        }
        return null
    }
}
