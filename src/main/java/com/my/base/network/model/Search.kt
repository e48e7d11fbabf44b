/*
 * Search reply split into room hits and user hits, each wrapping a list under data.
 */
package com.my.base.network.model

class Search : BaseModel() {
    var room: RoomData? = null
    var user: UserData? = null

    class UserData : BaseModel() {
        var data: List<UserInfoExt> = ArrayList()
    }

    class RoomData : BaseModel() {
        var data: List<ChatRoom> = ArrayList()
    }
}
