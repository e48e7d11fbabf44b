/*
 * Describes a user's profile as Gson maps it from JSON, with SerializedName tying server keys to
 * shorter Kotlin names. UserDetail, UserAsset and UserPhoto hold the nested counts, money values
 * and photo URLs. Field defaults stay in place when a key is absent. Reading nickname returns the
 * remark from RemarkUtils in place of the server name, and each read also stores the raw value in
 * originNickName.
 */
package com.my.base.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.my.base.util.RemarkUtils

open class UserInfo : BaseModel() {

    var uid: String = ""
    var token: String = ""
    var avatar: String = ""
    var nickname: String = ""
        get() {
            // This runs on every read, so originNickName stays empty until nickname has been read
            // once.
            originNickName = field
            return RemarkUtils.getRemark(uid, field)//获取备注名
        }
        @Expose
        var originNickName: String = ""//原nickname,用此原nickname判断是否有备注名
    var gender = 1 // 1=男, 2=女
    var age = 18
    var constellation = ""

    @SerializedName("netease_id")
    var imid: String = ""

    @SerializedName("netease_token")
    var imToken: String = ""

    var mobile = ""

    var birthday = ""

    var detail = UserDetail()

    @SerializedName("anchor_of_days")
    var beAnchorDays = ""

    var tag: MutableList<Tag> = arrayListOf()

    var asset = UserAsset()

    var photo: List<UserPhoto> = arrayListOf()

    class UserDetail : BaseModel() {

        @SerializedName("follow_count")
        var attention = 0

        @SerializedName("followed_count")
        var fans = 0 // 粉丝数

        var stature = 0

        var weight = 0

        var intro = ""  // 自我介绍

        var region = ""

        @SerializedName("service_grade")
        var serviceGrade = "0" // 服务等级
    }

    class UserAsset : BaseModel() {
        /**
         * Here amount is a Double and balance a String, so each is parsed on its own.
         */
        var amount = 0.00// 余额
        var balance = "0.00"

        @SerializedName("rmb_income")
        var income = 0.0

        @SerializedName("has_support")
        var hasSupport = 0

        @SerializedName("income_red_packet")
        var incomeRedPacket = 0.0

        @SerializedName("rmb_withdraw")
        var incomeTotal = 0.0
    }

    class UserPhoto : BaseModel() {
        var url = ""
    }

}
