/*
 * Rewrites, signs and tags every outgoing OkHttp request. intercept first calls overrideRequest.
 * When AppConstants.needEncodeAndDecode() is on and the body is not multipart, overrideRequest
 * packs the original query, path, method and JSON body into one JSON envelope and POSTs it to
 * RetrofitBuilder.newDomain + "/query". intercept then adds the login token and a User-Agent. For
 * non-multipart requests it also adds Sign-* headers, holding an MD5 hex digest of the sorted
 * query, timestamp, nonce, SIGN_SALT and body. With encoding on, a POST or PUT body is replaced by
 * its toRc4Bytes output, typed "application/knmb".
 */
package com.my.base.network.interceptor

import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.my.base.constants.AppConstants
import com.my.base.network.RetrofitBuilder
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.base.util.toRc4Bytes
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Random

class RequestInterceptor : Interceptor {
    private val gson: Gson = Gson()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This must run first, because the body and query that are signed below come from the
        // rewritten request. With encoding on, postjson is the envelope JSON and the query is
        // taken from the new URL, not the original one.
        val interceptedRequest = overrideRequest(chain)

        val builder = interceptedRequest.newBuilder()

        val token: String? = LoginContext.instance.token

        // ResponseInterceptor passes each Auth-Token response header to
        // LoginContext.instance.updateToken.
        if (token != null) builder.addHeader("authenticate", token)

        builder.addHeader(
            "User-Agent", (AppConstants.APP_ALIAS_NAME
                    + "/" + AppConstants.VERSION_NAME
                    + " android/" + Build.VERSION.SDK_INT
                    + " (" + Build.MODEL + ")")
        )


        //判断上传文件类型
        val mediaPART = interceptedRequest.body?.contentType()?.type


        //读取请求体字符串
        val postjson = getBody(interceptedRequest)

        // Multipart uploads keep their own boundary content type, and GET requests have no body to
        // mark.
        if (interceptedRequest.method != "GET" && mediaPART != "multipart") {
            builder.addHeader("Content-Type", "application/yumiao")
        }


        loggerD(TAG, "mediaPART:${mediaPART}")

        // Multipart bodies are neither signed nor encoded, just as overrideRequest leaves them
        // unchanged.
        if (mediaPART != "multipart") {
            //获取随机字符串
            val nonce = getNonce()


            //获取时间戳
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            //签名串:按首字母排序的query + timestamp + nonce + 指定字符串 + postjson
            val sign = getSign(Uri.decode(interceptedRequest.url.query), postjson, timestamp, nonce)

            // The timestamp is whole seconds, so 1234567890123 ms becomes "1234567890".
            builder.addHeader("Sign-Timestamp", timestamp)
            builder.addHeader("Sign-Nonce", nonce)
            builder.addHeader("Sign-Sign", sign)


            if (AppConstants.needEncodeAndDecode()) {
                val body = postjson.toRc4Bytes().toRequestBody("application/knmb".toMediaType())

                // Only POST and PUT get the encoded body. Any other method keeps the body it
                // already had.
                when (interceptedRequest.method.lowercase(Locale.getDefault()).trim()) {
                    "post" -> builder.post(body)
                    "put" -> builder.put(body)
                }
            }

            loggerD(TAG, "realpost:${postjson.toRc4Bytes()}")
        }

        return chain.proceed(builder.build())
    }


    /**
     * 重写request
     * @param chain Interceptor.Chain
     * {"body":{"consultation_time": "2018-06-01", "id": 1, "consultation_time_end": "2018-06-06"},"query":"a=b","method":"get","path":"/api/v1/user/consultations/"}
     */
    private fun overrideRequest(chain: Interceptor.Chain): Request {
        var interceptedRequest = chain.request()

        // Any exception inside this block leaves interceptedRequest as the untouched original, and
        // that request is what gets returned.
        try {
            //判断上传文件类型
            val mediaPART = interceptedRequest.body?.contentType()?.type

            if (mediaPART == "multipart" || !AppConstants.needEncodeAndDecode()) {
                return interceptedRequest
            }

            val url = interceptedRequest.url.toUrl()

            val newUrl = RetrofitBuilder.newDomain + "/query"

            val query = interceptedRequest.url.query

            val rawPath = interceptedRequest.url.toUri().rawPath

            val method = interceptedRequest.method.lowercase(Locale.getDefault()).trim()

            val body = getBody(interceptedRequest)
            // The envelope looks like
            // {"query":"a=b","path":"/api/v1/user/","method":"get","body":{...}}.
            val realRequest: MutableMap<String, Any?> = mutableMapOf()
            realRequest["query"] = query
            realRequest["path"] = rawPath
            realRequest["method"] = method
            if (body.isNotBlank()) {
                // The body is parsed rather than stored as a string, so it nests as real JSON. A
                // leading '[' selects JsonArray. A body that is not valid JSON throws, and the
                // catch keeps the original request.
                realRequest["body"] =
                    if (body[0] == '[') gson.fromJson(body, JsonArray::class.java) else gson.fromJson(
                        body,
                        JsonObject::class.java
                    )
            }
            val newBodyStr = gson.toJson(realRequest)
            loggerD("oldurl:${url} \r\nurl:${newUrl}  \r\noverrideRequest:${newBodyStr}")
            val builder = interceptedRequest.newBuilder().url(newUrl)
            // No media type is given here, so intercept later sees a null content type and treats
            // the envelope as non-multipart.
            builder.post(newBodyStr.toRequestBody())
            interceptedRequest = builder.build()
        } catch (e: Exception) {
        }
        return interceptedRequest
    }

    /**
     * Copies the body into a buffer and decodes it with the charset from its content type, falling
     * back to UTF-8. A request with no body, such as a GET, yields "".
     */
    private fun getBody(request: Request): String {
        val requestBody = request.body
        val requestBuffer = Buffer()
        requestBody?.writeTo(requestBuffer)
        var charset: Charset = Charset.forName("UTF-8")
        val contentType = requestBody?.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)!!
        }
        return requestBuffer.readString(charset)
    }

    /**
     * 获取sign参数的值
     *
     * @return sign
     */
    private fun getSign(
        url: String?,
        postjson: String? = null,
        timestamp: String,
        nonce: String
    ): String {
        val separator = "&"
        val result = StringBuilder()


        var urlsort = ""
        // Whole "key=value" pieces are sorted as plain strings and joined with "&", so "b=2&a=1"
        // becomes "a=1&b=2". A null query leaves urlsort as "".
        url?.split("&")?.sortedBy { it }?.also { sortedParams ->
            sortedParams.forEach {
                urlsort = "$urlsort${if (urlsort.isEmpty()) "" else separator}$it"
            }
        }

        // Encoded commas and colons are turned back into "," and ":" before hashing.
        urlsort = urlsort.replace("%2C", ",").replace("%3A", ":")

        val postjsonless = postjson ?: ""

        loggerD(TAG, "query:$urlsort")
        loggerD(TAG, "postjson:$postjsonless")
        loggerD(TAG, "timestamp:$timestamp")
        loggerD(TAG, "nonce:$nonce")

        // The parts are joined with no separators, for example "a=1&b=2" + "1234567890" + nonce +
        // salt + body, and the MD5 of that string is the signature.
        result.append(urlsort)
            .append(timestamp)
            .append(nonce)
            .append(AppConstants.SIGN_SALT)
            .append(postjsonless)

        return encode(result.toString())
    }

    private fun getNonce(): String {
        val random = Random()
        val sb = StringBuffer()
        // Draws 16 characters from chars and then hashes them, so the header value is always a
        // 32-character hex string.
        for (i in 0 until 16) {
            val number = random.nextInt(chars.length)
            sb.append(chars[number])
        }
        val result = sb.toString()
        return encode(result)
    }


    private fun encode(str: String): String {
        //确定计算方法
        val md5: MessageDigest
        try {
            md5 = MessageDigest.getInstance("MD5")
            val bs = md5.digest(str.toByteArray())
            val sb = StringBuffer()
            for (b in bs) {
                // Each byte is masked to the range 0..255 and padded to two digits, so byte -1
                // becomes "ff" and 10 becomes "0a". The 16 MD5 bytes give 32 characters.
                var tmp = Integer.toHexString(b.toInt() and 0xff)
                if (tmp.length < 2) {
                    tmp = "0$tmp"
                }
                sb.append(tmp)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // This is reached only if MD5 is unavailable, in which case the result is an empty string.
        return ""
    }

    companion object {
        private const val TAG = "RequestInterceptor"

        //随机字符串可选字符
        private const val chars =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789`~!@#\$%^&*()_+-="
    }
}
