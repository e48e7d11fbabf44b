/*
 * Declares a single Retrofit search endpoint returning a Flowable of BaseResponse<Search>.
 */
package com.my.base.network.service

import com.my.base.network.model.Search
import com.my.base.network.response.BaseResponse
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 搜索相关接口
 */
interface SearchService {

    /**
     * The keyword is URL-encoded into the query.
     */
    @GET("search")
    fun search(@Query(value = "keyword") keyword: String): Flowable<BaseResponse<Search>>

}
