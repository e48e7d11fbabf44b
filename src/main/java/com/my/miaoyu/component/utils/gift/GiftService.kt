/*
 * Retrofit endpoints for sending a gift, with a couples-room variant, using a free-form body map,
 * and for fetching the full gift list and the user's bag; each returns a Flowable of BaseResponse.
 */
package com.my.miaoyu.component.utils.gift

import com.my.base.network.model.Gift
import com.my.base.network.model.GiftList
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GiftService {
    @POST("consume/gift")
    fun sendGift(@Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>

    @POST("consume/couples/gift")
    fun sendGiftTypeCpRoom(@Body params: Map<String, Any>): Flowable<BaseResponse<RxVoid>>
    @GET("gift")
    fun getGiftList(): Flowable<BaseResponse<List<Gift>>>

    @GET("user/gifts")
    fun getGiftListOfBag(): Flowable<BaseResponse<GiftList>>
}
