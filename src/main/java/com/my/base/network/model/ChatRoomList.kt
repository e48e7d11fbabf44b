/*
 * A page of chat rooms, with paging read from the paginate key.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ChatRoomList : BaseModel() {
    var data: List<ChatRoom> = mutableListOf()

    @SerializedName("paginate")
    var page: Paginate = Paginate()
}
