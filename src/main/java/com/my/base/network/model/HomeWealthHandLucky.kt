/*
 * Holds one broadcast-bar entry on the home screen: a user plus the prize, amount and activity,
 * read from snake_case JSON keys.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 * 首页 王者广播条
 */
class HomeWealthHandLucky : BaseModel() {

    var user: UserInfoExt? = null

    @SerializedName("prize_name")
    var prizeName: String = "" //礼物名

    @SerializedName("prize_icon")
    var prizeIcon: String = "" //礼物图集

    @SerializedName("prize_amount")
    var prizeAmount: String = "" //金额

    @SerializedName("activity_name")
    var activityName: String = "" //活动名
}
