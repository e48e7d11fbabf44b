/*
 * Seat auction record; every field is a string that defaults to empty.
 */
package com.my.base.network.model

class ChatRoomSeatAuction : BaseModel() {
    var name = ""
    var duration = ""
    var gift_name = ""
    var order_id = ""
    var biz_key = ""
}
