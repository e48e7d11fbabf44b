/*
 * Declares Retrofit endpoints for one-to-one and meeting calls: fetching a CallSecret, starting
 * and ending a call, pinging during a call and sending an invite push. finishCall uses @HTTP with
 * hasBody because Retrofit's @DELETE annotation does not allow a request body.
 */
package com.my.base.network.service

import com.my.base.network.model.CallSecret
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 音视频接口
 */
@JvmSuppressWildcards
interface CallService {

    /**
     * 音视频通话结束接口
     * [DELETE]
     */
    @HTTP(method = "DELETE", path = "consume/call?type=single", hasBody = true)
    fun finishCall(@Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * Starts a call with a PUT on the same consume/call?type=single URL that finishCall hits with
     * DELETE, so the HTTP method alone tells the two apart.
     */
    @PUT("consume/call?type=single")
    fun startCall(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 多人视频会议
     * 加入视频会议
     * 获取视频授权密钥 auth + secret
     * [POST]
     */
    @POST("call/meeting/{uid}")
    fun meeting(@Path("uid") uid: String): Flowable<BaseResponse<CallSecret>>

    /**
     * 获取通话授权密钥
     * [POST]
     */
    @POST("consume/call/secret")
    fun applyStartCall(@Query(value = "type") type: String, @Body params: Map<String, String>): Flowable<BaseResponse<CallSecret>>

    /**
     * 音视频通话 ping 接口
     * [POST]
     */
    @POST("consume/call/ping")
    fun ping(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 发送推送接口
     * [POST]
     */
    @POST("push/call_invite")
    fun push(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>
}
