package com.my.base.network.service

import com.my.base.network.model.Setting
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 设置相关接口
 */
@JvmSuppressWildcards
interface SettingService {

    /**
     * 获取设置
     * [GET]
     */
    @GET("boot/setting")
    fun getSetting(): Flowable<BaseResponse<Setting>>

    /**
     * 上报百度OCPC回执信息
     * [POST]
     */
    @POST("auth/baidu_ocpc")
    fun uploadOcpc(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 提交意见反馈
     */
    @POST("feedback")
    fun submitFeedback(@Body body: RequestBody): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取分享配置
     */
    @GET("config/share")
    fun getShareMeiYuan(@Query(value = "type") type: String): Flowable<BaseResponse<Map<String, Any>>>

    /**
     * 获取违禁词列表
     */
    @GET("config/ban_chat_word")
    fun getBanWords(): Flowable<BaseResponse<List<String>>>
}
