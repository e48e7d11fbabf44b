/*
 * Builds a new ChatRoomInfoVM on every call.
 */
package com.my.miaoyu.component.utils.chat.room

internal object ChatingRoomChatRoomInfoVMClosure2 : () -> ChatRoomInfoVM {
    override fun invoke(): ChatRoomInfoVM {
        return ChatRoomInfoVM()
    }
}
