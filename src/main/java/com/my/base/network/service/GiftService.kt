package com.my.base.network.service

import com.my.base.network.model.Gift
import com.my.base.network.model.GiftList
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 礼物相关接口
 */
@JvmSuppressWildcards
interface GiftService {

    /**
     * 礼物列表
     *
     * [GET]
     */
    @GET("gift")
    fun getGiftList(): Flowable<BaseResponse<List<Gift>>>

    /**
     * 获取背包礼物
     * [GET]
     */
    @GET("user/gifts")
    fun getGiftListOfBag(): Flowable<BaseResponse<GiftList>>

    /**
     * 赠送礼物
     * POST
     */
    @POST("consume/gift")
    fun sendGift(@Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    /**
     * 赠送情侣礼物
     * [POST]
     */
    @POST("consume/couples/gift")
    fun sendGiftTypeCpRoom(@Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

}
