/*
 * Receives a room-entry notice: parseData maps the payload onto EnterRoomModel with Gson, and
 * packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.RemarkUtils
import com.my.base.util.loggerD
import java.io.Serializable

/**
 * 进入房间
 */
class EnterRoomAttachment : CustomAttachment(CUSTOM_TYPE) {

    var model: EnterRoomModel? = null

    override fun parseData(data: JSONObject) {
        // On a parse failure the exception is logged and model keeps its earlier value, null on a
        // fresh attachment.
        try {
            model = Gson().fromJson(data.toJSONString(), EnterRoomModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            loggerD("P2pCustomTextAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = CustomAttachmentType.ENTER_ROOM

        const val TAG = "EnterRoomAttachment"
    }

    /**
     * colorAttributes is read from the adorn_asset key.
     */
    data class EnterRoomModel(
        val uid: String = "",
        val message: String = "",
        val level: Int = 0,
        @SerializedName("adorn_asset") val colorAttributes: ColorAttributes?,
    ) :
        Serializable {
        /**
         * Reading name passes uid and the stored name to RemarkUtils.getRemark and returns its
         * result, so the value read can differ from the one set.
         */
        var name: String = ""
            get() = RemarkUtils.getRemark(uid, field)
    }
}
