/*
 * RxJava mapping function that wraps a response's AvatarDecorate list in a fresh
 * AvatarDecorateList object.
 */
package com.my.base.network.implement

import com.my.base.network.model.AvatarDecorate
import com.my.base.network.model.AvatarDecorateList
import com.my.base.network.response.BaseResponse

import io.reactivex.functions.Function

internal object UserInfoRepoImplGetAvatarDecorateListClosure : Function<BaseResponse<List<AvatarDecorate>>, AvatarDecorateList> {

    override fun apply(response: BaseResponse<List<AvatarDecorate>>): AvatarDecorateList {
        val avatarDecorateList = AvatarDecorateList()
        // A null data field becomes an empty mutable list, so the result's list is never null.
        avatarDecorateList.list = response.data ?: mutableListOf()
        return avatarDecorateList
    }

}
