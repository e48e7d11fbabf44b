/*
 * Reads two room chat limits from a type 37 notice into interval and repeatInterval. packData
 * sends nothing.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject

/**
 * 直播间相关配置更改
 */
class RoomConfigChangedAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 37
        const val TAG = "ActiveSwitchAttachment"
    }

    var interval = 0
    var repeatInterval = 0

    override fun parseData(data: JSONObject) {

        // Each key is read only when present, so an absent key keeps the old value. fastjson's
        // getIntValue gives 0 for null and converts numeric strings, so "5" gives 5.
        if (data.containsKey("screen_msg_limit")) {
            data.getIntValue("screen_msg_limit").let { interval = it }
        }

        if (data.containsKey("screen_repeat_limit")) {
            data.getIntValue("screen_repeat_limit").let { repeatInterval = it }
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
