/*
 * Gson model of a room; the JSON key nim_room_id fills nimRoomId.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class CurrentRoom(
    var number: String = "", @SerializedName("nim_room_id") var nimRoomId: String = ""
) : BaseModel()
