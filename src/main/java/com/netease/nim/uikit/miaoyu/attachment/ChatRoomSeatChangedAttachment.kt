/*
 * Reads custom attachment type 999 into a ChatRoomSeatResp with Gson; packData returns an empty
 * object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.network.model.ChatRoomSeatResp
import com.my.base.util.loggerD

class ChatRoomSeatChangedAttachment() : CustomAttachment(CUSTOM_TYPE) {
    var preside: ChatRoomSeatResp? = null

    override fun parseData(data: JSONObject) {
        // If parsing fails, the error is logged and an empty ChatRoomSeatResp is used, so preside
        // is non-null after any parseData call.
        preside = try {
            loggerD(data.toJSONString())
            Gson().fromJson(data.toJSONString(), ChatRoomSeatResp::class.java)
        } catch (e: Exception) {
            loggerD(TAG, e.toString())
            ChatRoomSeatResp()
        }

    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = 999
        const val TAG = "ChatRoomSeatChangedAttachment"
    }
}
