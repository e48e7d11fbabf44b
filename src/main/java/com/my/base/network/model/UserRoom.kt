/*
 * Room entry whose snake_case JSON keys map onto camelCase properties. The numeric fields default
 * to 0 and the strings to "".
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserRoom : BaseModel() {
    @SerializedName("bg_id")
    var bgId: Int = 0
    @SerializedName("nim_room_id")
    var nimRoomId: Int = 0
    @SerializedName("is_open")
    var isOpen: Int = 0
    var number: Int = 0
    var name: String = ""
    @SerializedName("cover_url")
    var coverUrl: String = ""
    @SerializedName("bg_url")
    var bgUrl: String = ""
}
