/*
 * Reads custom attachment type 998 into a ChatRoomSeatResp with Gson; packData returns an empty
 * object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.util.loggerD

class ChatroomSeatUpdate() : CustomAttachment(998) {
    var model: ChatRoomSeatResp? = null

    override fun parseData(data: JSONObject) {
        // Unlike ChatRoomSeatChangedAttachment, a parse failure sets model to null, so callers
        // must handle null after a bad payload.
        model = try {
            loggerD(data.toJSONString())
            Gson().fromJson(data.toJSONString(), ChatRoomSeatResp::class.java)
        } catch (e: Exception) {
            loggerD("ChatroomSeatUpdate", e.toString())
            null
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
