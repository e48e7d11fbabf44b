/*
 * RxJava mapping function that wraps a response's AccompanyInfo list in a new AccompanyPay.
 */
package com.my.base.network.implement

import com.my.base.network.model.AccompanyInfo
import com.my.base.network.model.AccompanyPay
import com.my.base.network.response.BaseResponse

import io.reactivex.functions.Function

internal object UserInfoRepoImplGetAccompanyPayListClosure : Function<BaseResponse<List<AccompanyInfo>>, AccompanyPay> {

    override fun apply(response: BaseResponse<List<AccompanyInfo>>): AccompanyPay {
        val accompanyPay = AccompanyPay()
        // A null data field becomes an empty list, so the result's list is never null.
        accompanyPay.list = response.data ?: mutableListOf()
        return accompanyPay
    }

}
