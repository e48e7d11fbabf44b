/*
 * Room auction model that holds only an id, which defaults to 0.
 */
package com.my.base.network.model

/**
 * 房间当前的拍卖单
 */
class RoomAuction : BaseModel() {
    var id: Int = 0
}
