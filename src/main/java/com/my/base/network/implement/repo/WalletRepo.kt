/*
 * Declares wallet calls: the user's asset values, exchanges, recharge levels, order status checks
 * and a PingPPResult lookup. userAsset is a property rather than a function, so an implementation
 * may back it with a getter that builds a Flowable on each read or returns a stored one.
 */
package com.my.base.network.implement.repo

import com.my.base.network.model.OrderPayStatus
import com.my.base.network.model.PingPPResult
import com.my.base.network.model.RechargeSelection
import com.my.base.network.model.UserInfo
import com.my.base.network.model.WalletSupport
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

interface WalletRepo {

    val userAsset: Flowable<UserInfo.UserAsset>

    fun exchange(amount: String, pwd: String): Flowable<UserInfo.UserAsset>

    fun getSupportData(): Flowable<WalletSupport>

    /**
     * scene and sceneId are nullable, while channel and pid are required.
     */
    fun getPingPPResult(
        channel: String,
        pid: String,
        scene: String?,
        sceneId: String?
    ): Flowable<PingPPResult>

    fun checkOrderStatus(orderId: String): Flowable<OrderPayStatus>

    fun getRechargeLevel(): Flowable<List<RechargeSelection>>

    fun insteadRecharge(map: Map<String, String>): Flowable<RxVoid>

    fun supportExchange(params: Map<String, String>): Flowable<RxVoid>

}
