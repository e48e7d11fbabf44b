/*
 * Room settings parsed from JSON, with nested User and Detail objects. The outer class and both
 * nested classes implement Serializable, so the whole tree can be passed as one serialized value.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChatRoomSettings : BaseModel(), Serializable {

    @SerializedName("bg_id")
    var bgId = 0
    /**
     * Null when the response has no detail object.
     */
    var detail: Detail? = null
    @SerializedName("nim_room_id")
    var nimRoomId = 0
    var number = 0
    var user: User? = null
    var name = ""
    @SerializedName("cover_url")
    var coverUrl = ""
    /**
     * Stays an empty list when the JSON omits the key; an explicit null replaces it.
     */
    var switch: List<Switch> = mutableListOf()
    @SerializedName("bg_url")
    var bgUrl = ""
    var tag: List<Tag> = mutableListOf()

    class User : BaseModel(), Serializable {
        var age = 0
        var gender = 0
        var uid = 0
        var nickname = ""
        var avatar = ""
        var birthday = ""
    }

    class Detail : BaseModel(), Serializable {
        @SerializedName("pop_count")
        var popCount = 0
        var notice = ""
        @SerializedName("income_format")
        var incomeFormat = ""
    }
}
