/*
 * Converts a banner-list response into a BannerList for an RxJava map step, and stores an empty
 * ArrayList when the response's data is null.
 */
package com.my.base.network.implement

import com.my.base.network.model.Banner
import com.my.base.network.model.BannerList
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

internal object ChatRoomRepoImplGetBannerListClosure : Function<BaseResponse<List<Banner>>, BannerList> {
    override fun apply(it: BaseResponse<List<Banner>>): BannerList {
        return BannerList().apply {
            data = it.data ?: ArrayList()
        }
    }
}
