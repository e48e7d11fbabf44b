/*
 * Takes the announcement text of a type 1025 room notice. Packing sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject

class RoomAnnouncementAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 1025
        const val TAG = "RoomAnnouncementAttachment"
    }

    var message = ""

    override fun parseData(data: JSONObject) {
        // Without this key, message keeps its previous value, which starts as "".
        if (data.containsKey("message")) {
            data.getString("message").let { message = it }
        }

    }

    override fun packData(): JSONObject = JSONObject()
}
