/*
 * Reads the count key of custom message type 25 and keeps it as a string, while packData produces
 * an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.my.base.util.loggerD

/**
 * 关注人消息
 *
 */
class UserFollowedAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val TAG = "UserFollowedAttachment"

        const val CUSTOM_TYPE = 25
    }

    var lastFollowedCount:String?=null

    override fun parseData(data: JSONObject) {
        try {
            // fastjson getIntValue yields 0 when count is absent, so lastFollowedCount becomes "0"
            // rather than staying null.
            lastFollowedCount = data.getIntValue("count").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            loggerD(TAG,e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
