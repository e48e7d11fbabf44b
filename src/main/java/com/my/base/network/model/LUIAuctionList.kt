/*
 * One page of auction entries plus its paginate object.
 */
package com.my.base.network.model

class LUIAuctionList {
    val data = mutableListOf<LUIAuctionItem>()
    var paginate = PaginateStrPage()
}
