/*
 * Reads the "msg" string of a type 26 notice into serviceOrder. packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.my.base.util.loggerD

class ReceiveOrderAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 26
        const val TAG = "ReceiveOrderAttachment"
    }

    var serviceOrder: String? = null

    override fun parseData(data: JSONObject) {
        try {
            // Becomes null when "msg" is absent. Any exception is printed and logged, and
            // serviceOrder keeps its old value.
            serviceOrder = data.getString("msg")?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            loggerD("UserFollowedAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
