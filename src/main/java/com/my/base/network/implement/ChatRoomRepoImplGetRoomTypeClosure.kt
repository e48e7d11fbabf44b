/*
 * Maps a tag-list response into a Tags holder for an RxJava map step, replacing null response data
 * with an empty ArrayList.
 */
package com.my.base.network.implement

import com.my.base.network.model.Tag
import com.my.base.network.model.Tags
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

internal object ChatRoomRepoImplGetRoomTypeClosure : Function<BaseResponse<List<Tag>>, Tags> {
    override fun apply(it: BaseResponse<List<Tag>>): Tags {
        return Tags().apply {
            data = it.data ?: ArrayList()
        }
    }
}
