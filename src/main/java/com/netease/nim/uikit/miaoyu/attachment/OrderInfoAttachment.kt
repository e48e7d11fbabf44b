/*
 * Turns an order notice (type 13) into the data map: each top-level key of the payload holds a
 * JSON string that Gson reads into a MsgInfo. packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.util.loggerD

class OrderInfoAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val TAG = "OrderInfoAttachment"
        const val CUSTOM_TYPE = 13
    }

    /**
     * Keeps payload key order. It is never cleared, so a second parseData adds new keys and
     * replaces values for repeated keys. If parsing fails partway, the entries read so far stay.
     */
    val data: MutableMap<String, MsgInfo> = linkedMapOf()

    data class MsgInfo(
        /* 通知文案，如"xxx评论了您的作品，快去语音详情查看吧～" */
        var msg: String = "",
    )

    override fun parseData(data: JSONObject) {
        try {
            data.keys.forEach {
                this.data.put(it, Gson().fromJson(data.getString(it), MsgInfo::class.java))
            }
        } catch (e: Exception) {
            loggerD(TAG, "parse exception:$e")
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
