/*
 * Joins a user secret, a chat room and a seat response into one keyed map, so an RxJava operator
 * that takes a Function3 can emit a single value for ChatRoomInfoVMPrepareEnterRoomClosure2 to
 * unpack.
 */
package com.my.miaoyu.component.utils.chat.room

import com.my.base.network.model.ChatRoom
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.network.model.UserSecret
import io.reactivex.functions.Function3

/**
 * 将 Observable<UserSecret>, Observable<ChatRoom>, Observable<ChatRoomSeatResp> 的结果合并映射为Map<String, Any>
 * {user : UserSecret, room : ChatRoom, seat : ChatRoomSeatResp}
 * */
internal object ChatRoomInfoVMPrepareEnterRoomClosure : Function3<UserSecret, ChatRoom, ChatRoomSeatResp, Map<String, Any>> {
    override fun apply(t1: UserSecret, t2: ChatRoom, t3: ChatRoomSeatResp): Map<String, Any> {
        // The keys "user", "room" and "seat" must match the ones
        // ChatRoomInfoVMPrepareEnterRoomClosure2 checks and casts; renaming any key sends that
        // observer to its failed path.
        return mutableMapOf(
                "user" to t1,
                "room" to t2,
                "seat" to t3
        )
    }
}
