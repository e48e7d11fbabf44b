/*
 * Builds a RoomWealthList from a room wealth response for an RxJava map step; null response data
 * becomes an empty ArrayList, so subscribers never receive null data.
 */
package com.my.base.network.implement

import com.my.base.network.model.RoomWealthList
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

internal object ChatRoomRepoImplGetRoomWealthListForCostClosure :
    Function<BaseResponse<List<RoomWealthListModel>>, RoomWealthList> {

    override fun apply(baseResponse: BaseResponse<List<RoomWealthListModel>>): RoomWealthList {
        return RoomWealthList().apply {
            data = baseResponse.data ?: ArrayList()
        }
    }

}
