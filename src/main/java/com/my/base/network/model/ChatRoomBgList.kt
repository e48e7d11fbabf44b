/*
 * Wraps a list of ChatRoomBg entries, empty by default.
 */
package com.my.base.network.model

class ChatRoomBgList : BaseModel() {
    var data: List<ChatRoomBg> = mutableListOf()
}
