/*
 * Holds the sender, receiver, countdown and order number of an accepted meet, read from the
 * payload by Gson, and packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.UserInfoExt

class MeetAcceptAttachment : CustomAttachment(CUSTOM_TYPE) {
    var model: MeetAcceptModel? = null

    override fun parseData(data: JSONObject) {
        // Gson reads the fastjson string form and any exception is not caught here; keys left out
        // keep the data class defaults, such as a countdown of 30.
        this.model = Gson().fromJson(data.toJSONString(), MeetAcceptModel::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val TAG = "MeetAcceptAttachment"

        const val CUSTOM_TYPE = 41
    }

    data class MeetAcceptModel(
        @SerializedName(value = "send_user")
        var sender: UserInfoExt? = null,
        @SerializedName(value = "receive_user")
        var receiver: UserInfoExt? = null,
        @SerializedName(value = "count_down")
        var countDown: Int = 30,
        @SerializedName(value = "order_no")
        var orderNo: String = ""
    )
}
