/*
 * Exposes keyword search as an Rx Flowable. It calls the search endpoint of a Retrofit-created
 * SearchService and flat-maps each response through BaseResponseFunc. Callers reach it through the
 * shared instance.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.SearchRepo
import com.my.base.network.model.Search
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.SearchService

import io.reactivex.Flowable

class SearchRepoImpl : SearchRepo {

    /**
     * This property has a getter and no backing field, so create runs again on every read.
     */
    private val mService: SearchService
        get() = RetrofitBuilder.getInstance().create(SearchService::class.java)

    override fun search(keyword: String): Flowable<Search> {
        return mService.search(keyword).flatMap(BaseResponseFunc())
    }

    companion object {
        val instance: SearchRepoImpl
            get() = SearchRepoImplHolder.holder
    }

    private object SearchRepoImplHolder {
        internal val holder = SearchRepoImpl()
    }
}
