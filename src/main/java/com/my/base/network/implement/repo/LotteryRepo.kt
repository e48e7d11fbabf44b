/*
 * Declares lottery calls. All three return an untyped Gson JsonElement, so callers parse the
 * replies themselves.
 */
package com.my.base.network.implement.repo

import com.google.gson.JsonElement

import io.reactivex.Flowable

interface LotteryRepo {
    fun getLotteryList():Flowable<JsonElement>
    fun lottery(times: Int, scence: String?, scenceId: String?):Flowable<JsonElement>
    fun lotteryDetail(page: String):Flowable<JsonElement>
}
