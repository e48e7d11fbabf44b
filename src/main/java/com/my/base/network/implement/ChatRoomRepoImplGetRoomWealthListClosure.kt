/*
 * Used as an RxJava Function, it builds a fresh RoomWealthList per response and sets its data to
 * the response list, or to an empty ArrayList when the server sends none.
 */
package com.my.base.network.implement

import com.my.base.network.model.RoomWealthList
import com.my.base.network.model.RoomWealthListModel
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

/**
 * Room财富值列表数据转换
 */
internal object ChatRoomRepoImplGetRoomWealthListClosure : Function<BaseResponse<List<RoomWealthListModel>>, RoomWealthList> {

    override fun apply(baseResponse: BaseResponse<List<RoomWealthListModel>>): RoomWealthList {
        return RoomWealthList().apply {
            data = baseResponse.data ?: ArrayList()
        }
    }

}
