/*
 * A Robolectric test that sends one POST through the OkHttp client built by RetrofitBuilder to a
 * local JDK HttpServer, which records what arrives and answers with RC4-coded JSON. The test
 * checks that the request reaches the server at path /query. Its decoded body must carry the
 * original path, the raw query string, the lowercase method and the JSON body. It also checks the
 * authenticate and Sign-* headers, that the reply comes back decoded, and that the reply's
 * Auth-Token replaces the stored token.
 */
package com.my.base.network.interceptor

import com.google.gson.JsonParser
import com.my.base.BaseApplication
import com.my.base.constants.AppConstants
import com.my.base.network.RetrofitBuilder
import com.my.base.network.model.UserInfoExt
import com.my.base.util.decodeRc4
import com.my.base.util.login.LoginContext
import com.my.base.util.toRc4Bytes
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.security.MessageDigest

/** Requests leave signed and RC4-coded through RetrofitBuilder's client; RC4 replies come back decoded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InterceptorTest {

    @Test
    fun signsEncodesAndDecodes() {
        // Stores a logged-in user with token t1, so the outgoing request has a token to send; the
        // later t1 assertion depends on it.
        LoginContext.instance.saveUser(UserInfoExt().apply { uid = "7"; token = "t1" })
        val seen = mutableMapOf<String, String>()
        // Port 0 lets the OS pick a free port, which is read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen["path"] = ex.requestURI.path
            seen["auth"] = ex.requestHeaders.getFirst("authenticate")
            listOf("Sign-Timestamp", "Sign-Nonce", "Sign-Sign").forEach { seen[it] = ex.requestHeaders.getFirst(it) }
            // The body is decoded here so that the assertions and the MD5 check below work on
            // plain JSON.
            seen["body"] = ex.requestBody.readBytes().decodeRc4()
            val reply = "{\"code\":0,\"message\":\"ok\",\"data\":{\"nickname\":\"喵语\"}}".toRc4Bytes()
            ex.responseHeaders.add("Content-Type", "application/knmb")
            // The reply is marked application/knmb and carries Auth-Token t2. The assertions
            // expect the plain JSON back and t2 as the stored token.
            ex.responseHeaders.add("Auth-Token", "t2")
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}" // a domain as the domain service gives it
            val client = RetrofitBuilder.newInstance(base).callFactory() as OkHttpClient
            // The query b=2&a=1 is not in alphabetical order. Seeing it arrive unchanged shows the
            // query string is carried as written, not re-sorted.
            val request = Request.Builder().url("$base/user/info?b=2&a=1")
                .post("{\"x\":1}".toRequestBody("application/json".toMediaType())).build()
            val reply = client.newCall(request).execute().body!!.string()

            assertEquals("{\"code\":0,\"message\":\"ok\",\"data\":{\"nickname\":\"喵语\"}}", reply)
            assertEquals("t2", LoginContext.instance.token)
            assertEquals("t1", seen["auth"])
            assertEquals("/query", seen["path"])
            val body = JsonParser.parseString(seen["body"]).asJsonObject
            assertEquals("/user/info", body["path"].asString)
            assertEquals("b=2&a=1", body["query"].asString)
            assertEquals("post", body["method"].asString)
            assertEquals(1, body["body"].asJsonObject["x"].asInt)
            // Recomputes the signature from the recorded values: the MD5 of timestamp, nonce,
            // SIGN_SALT and the decoded body joined as one string, written as two lowercase hex
            // digits per byte.
            val md5 = MessageDigest.getInstance("MD5")
                .digest((seen["Sign-Timestamp"] + seen["Sign-Nonce"] + AppConstants.SIGN_SALT + seen["body"]).toByteArray())
                .joinToString("") { "%02x".format(it) }
            assertEquals(md5, seen["Sign-Sign"])
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0)
        }
    }
}
