/*
 * Forwards lottery list, draw and detail requests to LotteryService and unwraps each response
 * through BaseResponseFunc. The service is created again from RetrofitBuilder on every access. A
 * lazily built shared instance is exposed by the companion.
 */
package com.my.base.network.implement

import com.google.gson.JsonElement
import com.my.base.network.implement.repo.LotteryRepo
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.LotteryService
import io.reactivex.Flowable
import com.my.base.network.RetrofitBuilder

class LotteryRepoImpl : LotteryRepo {

    private val mService: LotteryService
        get() = RetrofitBuilder.getInstance().create(LotteryService::class.java)

    override fun getLotteryList(): Flowable<JsonElement> {
        return mService.getLotteryList().flatMap(BaseResponseFunc())
    }

    override fun lottery(times: Int, scence: String?, scenceId: String?): Flowable<JsonElement> {
        val map = mutableMapOf<String, Any>("times" to times)
        // A null scence sends scence "banner" with no scence_id. Otherwise scence_id falls back to
        // "0", so scence "x" with a null scenceId sends scence_id "0".
        if(null == scence) {
            map["scence"] = "banner"
        }else {
            map["scence"] = scence
            map["scence_id"] = scenceId ?: "0"
        }
        return mService.lottery(map).flatMap(BaseResponseFunc())
    }

    override fun lotteryDetail(page: String): Flowable<JsonElement> {
        return mService.lotteryDetail(page).flatMap(BaseResponseFunc())
    }

    private object LotteryRepoImplHolder {
        val holder by lazy { LotteryRepoImpl() }
    }

    companion object {
        val instance: LotteryRepoImpl
            get() = LotteryRepoImplHolder.holder
    }
}
