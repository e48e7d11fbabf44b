/*
 * Declares a single keyword search that returns a Search result.
 */
package com.my.base.network.implement.repo

import com.my.base.network.model.Search

import io.reactivex.Flowable

interface SearchRepo {
    fun search(keyword: String): Flowable<Search>
}
