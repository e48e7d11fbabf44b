/*
 * Queue entry model: uid, nickname and avatar, plus an optional auction.
 */
package com.my.base.network.model

/**
 * 聊天室排麦队列中的一项 (云信队列的值)
 */
class NimQueue : BaseModel() {
    var uid: Int = 0
    var nickname: String = ""
    var avatar: String = ""
    var auction: ChatRoomSeatAuction? = null
}
