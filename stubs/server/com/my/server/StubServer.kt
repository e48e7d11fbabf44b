// Stand-in for the app's own backend (the API of com.my.base.network.service.*): an HTTP server on 127.0.0.1.
package com.my.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.my.base.constants.AppConstants
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 服务端替身: 按 RequestInterceptor 的约定验签 (Sign-Timestamp/Sign-Nonce/Sign-Sign), 解开 RC4 报文
 * (application/knmb, 外层 {"query","path","method","body"} 发往 /query), 分发给各 Service 的 handler,
 * 以 BaseResponse 的形状回复 (请求加密时回复同样加密). 数据在内存里, 初值来自 seed.json (其中 "{server}" 为本服务地址).
 * 上传的文件留在 [files], GET 其路径即得; seed 的图片 (/seed/...) 是一张 1x1 的占位 PNG.
 */
object StubServer {
    /** 每个 Service 接口一个 handler */
    private val handlers: List<ServiceHandler> = listOf(
        DomainServiceHandler, SettingServiceHandler, AccountServiceHandler, UserInfoServiceHandler, ChatRoomServiceHandler,
        ActiveServiceHandler, WalletServiceHandler, SearchServiceHandler, CallServiceHandler, GiftServiceHandler, LotteryServiceHandler
    )

    private val gson = Gson()
    private var server: HttpServer? = null
    private val routes = Routes()
    private val usedNonces = HashSet<String>()
    private var port = 0
    private val placeholder = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

    /** 上传的文件 (路径 -> 内容) */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** 内存中的数据 */
    lateinit var data: JsonObject
        private set

    /** 服务地址, 也是 API 的域名 (不带结尾的 "/": 拦截器在其后接 "/query", 而 JDK 的 HttpServer 不收 "//query") */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** 启动 (已启动则不动), 返回服务地址 */
    @Synchronized
    fun start(): String {
        if (server == null) {
            // 再启动时仍用上次的端口, 地址不变
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            port = server!!.address.port
            data = javaClass.getResourceAsStream("seed.json")!!.reader(Charsets.UTF_8)
                .use { JsonParser.parseString(it.readText().replace("{server}", url)).asJsonObject }
            files.clear()
            routes.clear()
            handlers.forEach { it.routes(routes) }
            server!!.apply {
                createContext("/") { exchange -> exchange.use { handle(it) } }
                start()
            }
        }
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        usedNonces.clear()
    }

    /** 另一个用户 (uid) 调一条路由, 如房主在别的手机上抱麦、踢人; 用户没登录过则给他一个 token */
    fun callAs(uid: String, method: String, path: String, body: JsonElement? = null): Reply {
        val user = data.obj("users").obj(uid)
        val token = user["token"]?.asString ?: "t-$uid".also { user.addProperty("token", it) }
        val call = Call(method, path.substringBefore('?').trim('/'), path.substringAfter('?', "").split("&").filter { it.isNotEmpty() }
            .associate { it.substringBefore("=") to it.substringAfter("=", "") }, body, token, data)
        return synchronized(this) { routes.find(call)?.invoke(call) } ?: fail(404, 4040001, "接口不存在")
    }

    private fun handle(exchange: HttpExchange) {
        val image = files[exchange.requestURI.path] ?: placeholder.takeIf { exchange.requestURI.path.startsWith("/seed/") }
        if (exchange.requestMethod == "GET" && image != null) {
            exchange.sendResponseHeaders(200, image.size.toLong())
            return exchange.responseBody.write(image)
        }
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val encoded = contentType.startsWith("application/knmb")
        val raw = exchange.requestBody.readBytes()
        val body = String(if (encoded) rc4(raw) else raw, Charsets.UTF_8)
        val rawQuery = exchange.requestURI.rawQuery
        val reply = when {
            contentType.startsWith("multipart") ->
                dispatch(exchange.requestMethod, exchange.requestURI.path, decode(rawQuery), null, exchange, file(raw, contentType))
            !signed(exchange, rawQuery, body) -> fail(460, 4600001, "签名错误")
            !synchronized(usedNonces) { usedNonces.add(exchange.requestHeaders.getFirst("Sign-Nonce")) } ->
                fail(460, 4600004, "请求重复")
            outdated(exchange.requestHeaders.getFirst("User-Agent")) -> Reply(400, JsonObject().apply {
                addProperty("code", 5700001)
                addProperty("message", "发现新版本, 请更新后使用")
                add("data", JsonObject().apply { addProperty("redirect_url", "$url/download/miaoyu.apk") })
            })
            exchange.requestURI.path.endsWith("/query") && body.isNotBlank() -> {
                val real = JsonParser.parseString(body).asJsonObject
                dispatch(real.str("method"), real.str("path"), real.str("query"), real.get("body"), exchange)
            }
            else -> dispatch(exchange.requestMethod, exchange.requestURI.path, decode(rawQuery),
                body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }, exchange)
        }
        val out = gson.toJson(reply.json).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", if (encoded) "application/knmb" else "application/json; charset=UTF-8")
        reply.token?.let { exchange.responseHeaders.set("Auth-Token", it) }
        exchange.sendResponseHeaders(reply.status, out.size.toLong())
        exchange.responseBody.write(if (encoded) rc4(out) else out)
    }

    private fun dispatch(method: String, path: String, query: String, body: JsonElement?, exchange: HttpExchange, file: ByteArray? = null): Reply {
        val call = Call(
            method.uppercase(), path.trim('/'), query.split("&").filter { it.isNotEmpty() }
                .associate { it.substringBefore("=") to it.substringAfter("=", "") },
            body, exchange.requestHeaders.getFirst("authenticate"), data
        ).also { it.file = file }
        return synchronized(this) { routes.find(call)?.invoke(call) } ?: fail(404, 4040001, "接口不存在")
    }

    /** 多段 (multipart) 请求里那个文件 (带 filename 的一段) 的内容 */
    private fun file(raw: ByteArray, contentType: String): ByteArray? {
        val parts = String(raw, Charsets.ISO_8859_1).split("--" + contentType.substringAfter("boundary="))
        val part = parts.firstOrNull { "filename=" in it.substringBefore("\r\n\r\n") } ?: return null
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    /** User-Agent "miaoyu/1.0.0 android/..." 的版本低于 seed 的 min_version 时要强制更新 */
    private fun outdated(userAgent: String?): Boolean {
        val version = userAgent?.substringAfter('/')?.substringBefore(' ')?.split(".") ?: return false
        val min = data.str("min_version").split(".")
        for (i in 0 until maxOf(version.size, min.size)) {
            val a = version.getOrNull(i)?.toIntOrNull() ?: 0
            val b = min.getOrNull(i)?.toIntOrNull() ?: 0
            if (a != b) return a < b
        }
        return false
    }

    /** Sign-Sign = md5(排序后的 query + timestamp + nonce + SIGN_SALT + 请求体明文) */
    private fun signed(exchange: HttpExchange, rawQuery: String?, body: String): Boolean {
        val h = exchange.requestHeaders
        val query = decode(rawQuery).split("&").filter { it.isNotEmpty() }.sorted().joinToString("&")
            .replace("%2C", ",").replace("%3A", ":")
        val sign = md5(query + h.getFirst("Sign-Timestamp") + h.getFirst("Sign-Nonce") + AppConstants.SIGN_SALT + body)
        return h.getFirst("Sign-Nonce") != null && sign == h.getFirst("Sign-Sign")
    }

    private fun decode(query: String?) = URLDecoder.decode((query ?: "").replace("+", "%2B"), "UTF-8")

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray())
        .joinToString("") { "%02x".format(it) }

    private fun rc4(bytes: ByteArray): ByteArray = Cipher.getInstance("ARCFOUR").run {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(AppConstants.RC4_KEY.toByteArray(), "ARCFOUR"))
        doFinal(bytes)
    }

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
}
