/*
 * A page of auction users. It does not extend BaseModel, so it is not Serializable.
 */
package com.my.base.network.model

class AuctionList {

    val data: List<AuctionListUserInfo> = ArrayList()
    var paginate: PaginateStrPage = PaginateStrPage()
}
