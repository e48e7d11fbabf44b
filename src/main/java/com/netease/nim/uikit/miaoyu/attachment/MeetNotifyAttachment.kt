/*
 * Reads a meet notification into MeetNotifyModel via Gson, naming the sender, the receiver and a
 * type string, and packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.UserInfoExt

class MeetNotifyAttachment : CustomAttachment(CUSTOM_TYPE) {
    var model: MeetNotifyModel? = null

    override fun parseData(data: JSONObject) {
        try {
            this.model = Gson().fromJson(data.toJSONString(), MeetNotifyModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val TAG = "MeetAcceptAttachment"

        const val CUSTOM_TYPE = 42
    }

    /**
     * type stays empty when the payload has no type key.
     */
    data class MeetNotifyModel(
        @SerializedName(value = "send_user")
        var senderUser: UserInfoExt? = null,
        @SerializedName(value = "receive_user")
        var receiveUser: UserInfoExt? = null,
        var type: String = ""
    )
}
