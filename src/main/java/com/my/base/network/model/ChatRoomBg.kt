/*
 * A room background: the JSON id key fills bid, alongside its url.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ChatRoomBg : BaseModel() {
    @SerializedName("id")
    var bid: Int = 0
    var url: String = ""
}
