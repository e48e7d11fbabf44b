/*
 * Maps a BaseResponse to a one-item Flowable of its payload, so a stream can switch from envelopes
 * to plain data, for example with flatMap.
 */
package com.my.base.network.rx

import com.my.base.network.response.BaseResponse
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable
import io.reactivex.functions.Function

class BaseResponseFunc<T> : Function<BaseResponse<T>, Flowable<T>> {
    companion object{
        private const val TAG = "BaseResponseFunc"
    }
    override fun apply(t: BaseResponse<T>): Flowable<T> {
        return if (t.data == null) {
            // With no payload, a new RxVoid is emitted in place of data through an unchecked cast
            // to T, so such requests are expected to be typed RxVoid.
            Flowable.just(RxVoid() as T)
        } else {
            Flowable.just(t.data)
        }
    }
}
