/*
 * Auction reply: an optional result, a status string, and a message defaulting to success.
 */
package com.my.base.network.model

class RoomAuctionResult : BaseModel() {

    var result: AuctionResult? = null
    var status = ""//0=非法
    var msg = "拍卖成功"
}
