package com.my.miaoyu.component.activity.splash

import com.my.base.network.response.BaseResponse
import io.reactivex.Flowable
import retrofit2.http.GET

/**
 * 域名服务
 */
interface DomainService {

    /**
     * 获取接口域名
     * [GET]
     */
    @GET("domain")
    fun getDomain(): Flowable<BaseResponse<Domain>>
}
