/*
 * Parses type 40 messages into the same MeetInviteModel that MeetInviteAttachment uses for type
 * 39, so both share one key mapping, and packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson

class MeetInjectAttachment : CustomAttachment(CUSTOM_TYPE) {
    var model: MeetInviteAttachment.MeetInviteModel? = null

    override fun parseData(data: JSONObject) {
        this.model = Gson().fromJson(data.toJSONString(), MeetInviteAttachment.MeetInviteModel::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val TAG = "MeetInjectAttachment"

        const val CUSTOM_TYPE = 40
    }
}
