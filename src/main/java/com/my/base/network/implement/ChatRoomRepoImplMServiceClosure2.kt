package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.service.ChatRoomService

/**
 * Creates the chat room Retrofit service on the current Retrofit (its domain may have changed).
 */
internal object ChatRoomRepoImplMServiceClosure2 : Function0<ChatRoomService> {

    override fun invoke(): ChatRoomService {
        return RetrofitBuilder.getInstance().create(ChatRoomService::class.java)
    }

}
