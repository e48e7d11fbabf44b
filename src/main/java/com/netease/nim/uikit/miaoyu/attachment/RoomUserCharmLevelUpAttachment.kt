/*
 * Handles custom type 36 messages by reusing the level-up model: parseData fills model from the
 * incoming JSON, and packData serializes model back with Gson and reparses it into fastjson.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.util.loggerD

class RoomUserCharmLevelUpAttachment : CustomAttachment(36) {

    override fun parseData(data: JSONObject) {
        try {
            model = Gson().fromJson(data.toJSONString(), RoomUserLevelUpAttachment.RoomUserLevelUpModel::class.java)
        } catch (e: Exception) {
            loggerD("RoomUserLevelUpAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        val json = Gson().toJson(model).toString()
        // The Gson output is parsed again so the caller receives fastjson's JSONObject type.
        val obj = JSONObject.parseObject(json) as JSONObject
        loggerD("RoomUserLevelUpAttachment", "json:${obj.toJSONString()}")
        return obj
    }

    var model: RoomUserLevelUpAttachment.RoomUserLevelUpModel? = null
}
