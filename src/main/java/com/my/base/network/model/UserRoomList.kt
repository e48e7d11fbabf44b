/*
 * Repeats UserRoom's room fields, but nimRoomId and number are Strings here, not Ints. It also
 * carries a list of UserRoom under data and pagination read from paginate.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserRoomList : BaseModel() {
    @SerializedName("bg_id")
    var bgId: Int = 0
    @SerializedName("nim_room_id")
    var nimRoomId: String = ""
    @SerializedName("is_open")
    var isOpen: Int = 0
    var number: String = ""
    var name: String = ""
    @SerializedName("cover_url")
    var coverUrl: String = ""
    @SerializedName("bg_url")
    var bgUrl: String = ""

    var data: List<UserRoom> = arrayListOf()
    @SerializedName("paginate")
    var page: Paginate = Paginate()
}
