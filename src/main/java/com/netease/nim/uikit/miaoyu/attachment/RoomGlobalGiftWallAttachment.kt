/*
 * Decodes a custom type 38 message into a Wall model with Gson; if parsing throws, the error is
 * only logged and model stays null.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.network.model.Wall
import com.my.base.util.loggerD

class RoomGlobalGiftWallAttachment(type: Int = CUSTOM_TYPE) : CustomAttachment(type) {

    override fun parseData(data: JSONObject) {
        try {
            // The fastjson object is turned back into a string so that Gson can map it onto Wall.
            model = Gson().fromJson(data.toJSONString(), Wall::class.java)
        } catch (e: Exception) {
            loggerD(TAG, e.toString())
        }
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        return obj
    }

    var model: Wall? = null

    companion object {
        const val TAG = "RoomGlobalGiftWallAttachment"
        const val CUSTOM_TYPE = 38
    }

}
