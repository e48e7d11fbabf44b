/*
 * Extends UserInfoExt with an expired string that is empty by default.
 */
package com.my.base.network.model

class AuctionListUserInfo : UserInfoExt() {
    var expired = ""
}
