/*
 * Seat layout response: an optional host seat plus anchor seats keyed by integer.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ChatRoomSeatResp : BaseModel() {
    @SerializedName("preside")
    var compere: ChatRoomSeat? = null

    /**
     * Gson converts the JSON object's string keys into these Int keys.
     */
    @SerializedName("anchor")
    var anchors: Map<Int, ChatRoomSeat> = mutableMapOf()
}
