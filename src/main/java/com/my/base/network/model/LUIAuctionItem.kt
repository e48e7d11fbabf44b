/*
 * One auction entry holding its sort order, key and listed users.
 */
package com.my.base.network.model

class LUIAuctionItem {
    var id = 0
    var sort = 0
    var name = ""

    var key = ""

    val users = mutableListOf<AuctionListUserInfo>()
}
