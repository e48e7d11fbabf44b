/*
 * Reads a meet invite from a custom message into MeetInviteModel via Gson: user, gift, overtime,
 * order number and room number. packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.InviteGift
import com.my.base.network.model.UserInfoExt

class MeetInviteAttachment : CustomAttachment(CUSTOM_TYPE) {
    var model: MeetInviteModel? = null

    override fun parseData(data: JSONObject) {
        this.model = Gson().fromJson(data.toJSONString(), MeetInviteModel::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val TAG = "MeetInviteAttachment"

        const val CUSTOM_TYPE = 39
    }

    /**
     * MeetInjectAttachment also parses into this model; absent keys keep their defaults, so
     * overtime is 30 and both strings are empty.
     */
    data class MeetInviteModel(
        var user: UserInfoExt? = null,
        var gift: InviteGift? = null,
        var overtime: Int = 30,
        @SerializedName(value = "order_no")
        var orderNo: String = "",
        @SerializedName(value = "room_number")
        var roomNumber: String = ""
    )
}
