/*
 * Wraps a chat room background response in a ChatRoomBgList for an RxJava map step, giving it an
 * empty ArrayList when the response carries no data.
 */
package com.my.base.network.implement

import com.my.base.network.model.ChatRoomBg
import com.my.base.network.model.ChatRoomBgList
import com.my.base.network.response.BaseResponse
import io.reactivex.functions.Function

internal object ChatRoomRepoImplGetChatRoomBgClosure :
    Function<BaseResponse<List<ChatRoomBg>>, ChatRoomBgList> {

    override fun apply(baseResponse: BaseResponse<List<ChatRoomBg>>): ChatRoomBgList {
        return ChatRoomBgList().apply {
            data = baseResponse.data ?: ArrayList()
        }
    }

}
