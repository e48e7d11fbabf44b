/*
 * Receives a chatroom user-info update by reading the whole payload with Gson as a map from string
 * keys to ChatRoomSeat entries; packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.my.base.network.model.ChatRoomSeat
import com.my.base.util.loggerD

class ChatroomUserInfoUpdate : CustomAttachment(CustomAttachmentType.CHAT_USERINFO_UPDATE) {
    var model: Map<String, ChatRoomSeat>? =null

    override fun parseData(data: JSONObject) {
        // Any parse failure is logged and sets model to null, dropping an earlier value.
        model = try {
            loggerD(data.toJSONString())
            val gson = Gson()
            gson.fromJson(
                data.toJSONString(),
                object : TypeToken<Map<String, ChatRoomSeat>>() {}.type
            )
        } catch (e: Exception) {
            loggerD("ChatroomSeatUpdate", "$e")
            null
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
