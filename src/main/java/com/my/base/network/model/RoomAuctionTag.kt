/*
 * Auction tag carrying only a name, empty until set.
 */
package com.my.base.network.model

class RoomAuctionTag : BaseModel() {

    var name = ""
}
