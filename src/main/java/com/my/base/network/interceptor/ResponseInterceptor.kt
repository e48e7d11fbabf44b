/*
 * Handles responses after the server replies. On a successful response it hands any Auth-Token
 * header to LoginContext.instance.updateToken. RequestInterceptor sends
 * LoginContext.instance.token as the authenticate header. When needEncodeAndDecode() is on, the
 * body is read in full and rebuilt: "application/knmb" bodies go through decodeRc4, and other
 * bodies are rewrapped unchanged.
 */
package com.my.base.network.interceptor

import com.my.base.constants.AppConstants
import com.my.base.util.decodeRc4
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 响应拦截器收集自定义token
 *
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response = chain.proceed(chain.request())
        // Tokens are taken only from responses with codes 200 to 299.
        if (response.isSuccessful){
            loggerD("header:${response.header("Auth-Token")}")
            response.header("Auth-Token")?. let {
                LoginContext.instance.updateToken(it)
            }
        }

        if (AppConstants.needEncodeAndDecode()) {
            val responseBody = response.body
            //读取响应体
            val bs = responseBody?.bytes()
            loggerD("ResponseInterceptor","contentType:${responseBody?.contentType()} \r\n responseBody: $bs" )
            if (responseBody != null) {
                // MediaType equality compares the whole string, so a type with parameters such as
                // "; charset=utf-8" does not match and goes to the else branch.
                if (responseBody.contentType() == "application/knmb".toMediaType()) {
                    try {
                        val decode = (bs?: byteArrayOf()).decodeRc4()
                        // The decoded body keeps the original content type.
                        val newResponseBody = decode.toResponseBody(responseBody.contentType())
                        response = response.newBuilder().body(newResponseBody).build()
                        loggerD("okhttp.OkHttpClient","response:${decode}")
                    } catch (e: Exception) {
                        loggerD("ResponseInterceptor","解密异常====》"+e)
                        return response
                    }
                } else {
                    // 响应体已被读取，用原始字节重新封装
                    val newResponseBody = bs?.toResponseBody(responseBody.contentType())
                    response = response.newBuilder().body(newResponseBody).build()
                }
            } else {
                loggerD("响应体为空")
            }
        }


        return response
    }
}
