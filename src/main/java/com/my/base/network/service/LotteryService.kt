package com.my.base.network.service

import com.google.gson.JsonElement
import com.my.base.network.response.BaseResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 抽奖相关接口
 */
@JvmSuppressWildcards
interface LotteryService {
    /**
     * 抽奖
     * [POST]
     */
    @POST("lottery")
    fun lottery(@Body params: Map<String, Any>): Flowable<BaseResponse<JsonElement>>

    /**
     * 获取抽奖列表
     * [GET]
     */
    @GET("lottery/prize")
    fun getLotteryList(): Flowable<BaseResponse<JsonElement>>

    /**
     * 抽奖记录
     * [GET]
     */
    @GET("lottery/detail")
    fun lotteryDetail(@Query(value = "page") page: String): Flowable<BaseResponse<JsonElement>>
}
