/*
 * Every property has a default, so the class can be built with no arguments. count starts at 1.
 */
package com.my.base.network.model

data class GiftModel(
    var key: String = "",
    var count: Int = 1,
    var uid: String = "",
    var avatar: String = "",
    var fromNick: String = "",
    var toNick: String = "",
    var gIcon:String = "",
    var animUrl : String = "",
    var rewardType : String = ""
)
