/*
 * One user row of a room wealth list, with profile, number tier and level.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName
import com.my.base.util.RemarkUtils

class RoomWealthListModel : BaseModel() {

    var uid = 0
    var nickname = ""
        get() = RemarkUtils.getRemark("$uid", field)
    var avatar = ""
    var age = 0
    var gender = 0//1男2女
    var birthday = ""
    var number = 0//靓号位数 9,8,7,6位分别为白银，黄金，铂金，钻石
    @SerializedName("is_cute_number") var isCuteNumber = 0//是否靓号 1是 0不是 钻石以下无名字
    @SerializedName("adorn_asset") var adornAsset: ColorAttributes? = null
    var amount = "0"
    @SerializedName("current_level") var currentLevel = 0
}
