/*
 * Wraps wallet, recharge and payment endpoints of WalletService as Rx Flowables. Each method turns
 * its arguments into the parameter map the service expects and calls the service proxy, which is
 * created anew from RetrofitBuilder on every read of mService. It then flat-maps the response
 * through BaseResponseFunc into the declared type. One shared instance is built lazily behind
 * instance.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.WalletRepo
import com.my.base.network.model.OrderPayStatus
import com.my.base.network.model.PingPPResult
import com.my.base.network.model.RechargeSelection
import com.my.base.network.model.UserInfo
import com.my.base.network.model.WalletSupport
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.WalletService

import io.reactivex.Flowable

class WalletRepoImpl : WalletRepo {

    private val mService: WalletService
        get() = RetrofitBuilder.getInstance().create(WalletService::class.java)

    companion object {
        val instance: WalletRepoImpl
            get() = WalletRepoImplHolder.holder
    }

    private object WalletRepoImplHolder {
        val holder: WalletRepoImpl by lazy { WalletRepoImpl() }
    }

    override fun supportExchange(params: Map<String, String>): Flowable<RxVoid> {
        return mService.supportExchange(params).flatMap(BaseResponseFunc())
    }

    override fun getSupportData(): Flowable<WalletSupport> {
        return mService.getSupportData().flatMap(BaseResponseFunc())
    }

    override fun insteadRecharge(map: Map<String, String>): Flowable<RxVoid> {
        return mService.insteadRecharge(map).flatMap(BaseResponseFunc())
    }

    override fun getRechargeLevel(): Flowable<List<RechargeSelection>> {
        return mService.getRechargeLevel().flatMap(BaseResponseFunc())
    }

    override fun getPingPPResult(
        channel: String,
        pid: String,
        scene: String?,
        sceneId: String?
    ): Flowable<PingPPResult> {
        // Channel and pid are always sent, while scene and scene_id are added only when they are
        // non-null. For example, scene null and sceneId "7" give a map holding channel, pid and
        // scene_id.
        val params = mutableMapOf("channel" to channel, "pid" to pid)
        scene?.let {
            params["scene"] = it
        }
        sceneId?.let {
            params["scene_id"] = it
        }
        return mService.getPingPPResult(params).flatMap(BaseResponseFunc())
    }

    override fun checkOrderStatus(orderId: String): Flowable<OrderPayStatus> {
        return mService.checkOrderStatus(mutableMapOf("order_no" to orderId)).flatMap(BaseResponseFunc())
    }

    /**
     * This is a property with a getter, so every read builds a new request Flowable instead of
     * returning a cached one.
     */
    override val userAsset: Flowable<UserInfo.UserAsset> get() {
        return mService.getUserAsset().flatMap(BaseResponseFunc())
    }

    override fun exchange(amount: String, pwd: String): Flowable<UserInfo.UserAsset> {
        return mService.exchange(mutableMapOf("amount" to amount, "password" to pwd))
            .flatMap(BaseResponseFunc())
    }
}
