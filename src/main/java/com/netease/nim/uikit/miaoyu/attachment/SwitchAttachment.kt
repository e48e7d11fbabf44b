/*
 * Reads custom message type 5 into a key/status/message model whose convertToSwitch builds a
 * ChatRoom.Switch; packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.network.model.ChatRoom
import java.io.Serializable

class SwitchAttachment : CustomAttachment(CUSTOM_TYPE) {
    var model: SwitchAttachmentModel? = null

    override fun parseData(data: JSONObject) {
        // This call is not wrapped in try/catch, so a malformed payload's Gson exception reaches
        // the caller of parseData.
        model = Gson().fromJson(data.toJSONString(), SwitchAttachmentModel::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = 5
    }

    data class SwitchAttachmentModel(
        var key: String = "",
        var status: Int = -1,
        var message: String = ""
    ) : Serializable {
        fun convertToSwitch(): ChatRoom.Switch {
            // Only key and status are copied; message is left out.
            return ChatRoom.Switch().apply {
                key = this@SwitchAttachmentModel.key
                status = this@SwitchAttachmentModel.status
            }
        }
    }
}
