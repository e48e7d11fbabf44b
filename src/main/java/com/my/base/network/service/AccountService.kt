/*
 * Declares Retrofit endpoints for login, SMS codes, phone binding, channel reporting and approval
 * checks; Retrofit builds the implementation, and each call yields an RxJava Flowable carrying a
 * BaseResponse envelope, with RxVoid where no payload matters. Fixed query values such as type and
 * with are written into the path strings, while channel is appended through @Query. Paths starting
 * with a slash, as on the two approve endpoints, resolve from the host root rather than under the
 * base URL's path. @JvmSuppressWildcards keeps Map<String, Any> from compiling to a wildcard type,
 * which Retrofit rejects for parameters.
 */
package com.my.base.network.service

import com.my.base.network.model.UserBehavior
import com.my.base.network.model.UserInfoExt
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 验证相关接口
 */
@JvmSuppressWildcards
interface AccountService {

    /***
     * 获取极光验证基础数据
     * [POST]
     */
    @POST("auth/verify_token")
    fun getJVerificationBaseData(@Body params: Map<String, String>): Flowable<BaseResponse<Map<String, String>>>

    /**
     * 获取验证码
     * [POST]
     */
    @POST("auth/sms?type=mobile_login")
    fun getVerCode(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 微信登录
     */
    @POST("auth?type=wechat&with=api:approve,user_role,user_level")
    fun wxLogin(@Body params: Map<String, String>, @Query(value = "channel") channel: String): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 用于获取到极光验证的手机号码后直接验证手机号并登录
     * [POST]
     */
    @POST("auth/mobile")
    fun verifyJVerificationToken(@Body params: Map<String, String>, @Query(value = "channel") channel: String): Flowable<BaseResponse<UserInfoExt>>

    /***
     * 获取到验证码登录并登录接口
     * [POST]
     */
    @POST("auth/mobile?with=api:approve,user_role,user_level")
    fun checkVerCode(@Body params: Map<String, String>, @Query(value = "channel") channel: String): Flowable<BaseResponse<UserInfoExt>>

    /**
     * 绑定手机号接口
     */

    @POST("auth/sms?type=bind_mobile")
    fun sendVerificationCode(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * Posts the bind-mobile body to auth/bind_mobile; it returns RxVoid, so unlike the login calls
     * the caller learns only success or failure from the BaseResponse envelope.
     */
    @POST("auth/bind_mobile")
    fun verificationBindPhoneNum(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 上报安装渠道
     * [POST]
     */
    @POST("user/channel")
    fun channel(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 判断用户是否在审核期间
     * [GET]
     */
    @GET("/auth/approve")
    fun authApprove(@QueryMap params: Map<String, String>): Flowable<BaseResponse<UserBehavior>>

    /**
     * 判断用户是否在审核期间
     * [GET]
     */
    @GET("/auth/approve?with=waiting_service_order,latest_followed_count")
    fun authApproveOrderAndFollow(): Flowable<BaseResponse<UserBehavior>>

    /**
     * 二次验证密码接口
     * [POST]
     */
    @POST("user/check_password")
    fun verifySecondPwd(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 一键关注推荐用户
     * [POST]
     */
    @POST("users/follow")
    fun likeUsers(@Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>
}
