/*
 * Supplies a ChatRoomService from the shared RetrofitBuilder instance; each invoke calls
 * Retrofit's create again, so caching is left to the caller.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.service.ChatRoomService

/**
 * Lazily creates the chat room Retrofit service.
 */
internal object ChatRoomRepoImplMServiceClosure2 : Function0<ChatRoomService> {

    override fun invoke(): ChatRoomService {
        return RetrofitBuilder.getInstance().create(ChatRoomService::class.java)
    }

}
