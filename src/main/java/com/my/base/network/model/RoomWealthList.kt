/*
 * Wraps a list of RoomWealthListModel entries, empty by default.
 */
package com.my.base.network.model

class RoomWealthList : BaseModel() {
    var data: List<RoomWealthListModel> = ArrayList()
}
