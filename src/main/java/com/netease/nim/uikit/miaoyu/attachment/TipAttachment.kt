/*
 * Carries one message string as custom type 1000: parseData reads it into data and packData writes
 * it back under a message key.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.util.loggerD
import java.io.Serializable

class TipAttachment : CustomAttachment(1000) {

    var data: TipInfo? = null

    data class TipInfo(
        var message: String = ""
    ) : Serializable


    override fun parseData(data: JSONObject) {
        // The raw payload is logged before parsing.
        loggerD("parseData" + data)
        try {
            this.data = Gson().fromJson(data.toJSONString(), TipInfo::class.java)
        } catch (e: Exception) {
            loggerD("UnLockUserAttachment", "parse exception:$e")
        }
    }

    override fun packData(): JSONObject {
        val data = java.util.HashMap<String, Any>()
        try {
            // A null data or message is packed as an empty string, so the key is always present.
            data["message"] = this.data?.message ?: ""

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return JSONObject(data)
    }
}
