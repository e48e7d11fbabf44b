/*
 * Converts a HomeWealthHandLucky response into its list holder for an RxJava map step, copying the
 * data into a mutable list.
 */
package com.my.base.network.implement

import com.my.base.network.model.HomeWealthHandLucky
import com.my.base.network.model.HomeWealthHandLuckyList
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

internal object ChatRoomRepoImplGetHomeWealthHandLuckyClosure :
    Function<BaseResponse<List<HomeWealthHandLucky>>, HomeWealthHandLuckyList> {

    override fun apply(baseResponse: BaseResponse<List<HomeWealthHandLucky>>): HomeWealthHandLuckyList {
        return HomeWealthHandLuckyList().apply {
            // toMutableList builds a new list, so later edits to the holder's data leave the
            // response's own list unchanged; null data becomes an empty ArrayList.
            data = baseResponse.data?.toMutableList() ?: ArrayList()
        }
    }

}
