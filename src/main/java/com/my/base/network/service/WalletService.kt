package com.my.base.network.service

import com.my.base.network.model.OrderPayStatus
import com.my.base.network.model.PingPPResult
import com.my.base.network.model.RechargeSelection
import com.my.base.network.model.UserInfo
import com.my.base.network.model.WalletSupport
import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 钱包模块
 */
interface WalletService {

    /**
     * 用于核实订单是否支付成功
     */
    @POST("payment/check")
    fun checkOrderStatus(@Body params: Map<String, String?>): Flowable<BaseResponse<OrderPayStatus?>>

    /**
     * 请求充值信息
     */
    @GET("v2/mosquito")
    fun getRechargeLevel(): Flowable<BaseResponse<List<RechargeSelection>?>>

    /**
     * 通过 pingxx 发起支付
     */
    @POST("payment/pingxx")
    fun getPingPPResult(@Body params: Map<String, String?>): Flowable<BaseResponse<PingPPResult?>>

    /**
     * 兑换，返回兑换后的用户资产
     */
    @POST("consume/exchange")
    fun exchange(@Body params: Map<String, String>): Flowable<BaseResponse<UserInfo.UserAsset>>

    /**
     * 支持度兑换
     */
    @POST("consume/support_exchange")
    fun supportExchange(@Body params: Map<String, String>): Flowable<BaseResponse<RxVoid>>

    /**
     * 获取支持者页面数据
     */
    @GET("room/support")
    fun getSupportData(): Flowable<BaseResponse<WalletSupport>>


    /**
     * 查询用户资源
     */
    @GET("user/asset")
    fun getUserAsset(): Flowable<BaseResponse<UserInfo.UserAsset>>


    /**
     * 代充值
     */
    @POST("transfer/top_up")
    fun insteadRecharge(@Body map: Map<String, String>): Flowable<BaseResponse<RxVoid>>
}
