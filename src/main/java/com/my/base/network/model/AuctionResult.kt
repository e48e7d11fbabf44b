/*
 * The outcome of a room auction: its tag, the winner, the bidder, the final price and the end
 * time. The field names are already snake_case and carry no @SerializedName.
 */
package com.my.base.network.model

class AuctionResult : BaseModel() {

    //竞拍标签
    var tag: RoomAuctionTag?=null

    //中拍人信息
    var winner: UserInfoExt? = null

    //竞拍者信息
    var user: UserInfoExt? = null

    //成交价格
    var last_price: String = ""

    //结束时间
    var done_at: String = ""
}
