/*
 * Reads the JSON payload of custom message type 4 into a gift-list model holding a list of gift
 * entries plus sender and gift fields; parseData fills giftLst and packData writes nothing back.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.RemarkUtils
import com.my.base.util.loggerD
import java.io.Serializable

class SendGiftLstAttachment : CustomAttachment(CUSTOM_TYPE) {

    var giftLst: SendGiftLstAttanchemntModel? = null

    data class SendGiftLstAttanchemntModel(
        @SerializedName("data")
        var lst: List<SendGiftAttachment.GiftAttachmentModel> = ArrayList(),
        @SerializedName("g_icon")
        var gIcon: String = "",
        @SerializedName("g_id")
        var gid: String = "",
        @SerializedName("g_name")
        var gName: String = "",
        @SerializedName("s_avatar")
        var sAvatar: String = "",
        @SerializedName("s_level")
        var sLevel: Int = 0,
        @SerializedName("s_uid")
        var sId: String = "",
        @SerializedName("anim_icon")
        var animUrl: String = "",
        var quantity: Int = 0,
        @SerializedName("adorn_asset")
        var adornAsset: ColorAttributes? = null
    ) : Serializable {
        /**
         * Each read returns RemarkUtils.getRemark(sId, field), so the shown name depends on sId
         * already being parsed.
         */
        @SerializedName("s_name")
        var sName: String = ""
            get() = RemarkUtils.getRemark(sId, field)
    }

    override fun parseData(data: JSONObject) {
        try {
            // All constructor parameters have defaults, so Kotlin supplies a no-arg constructor
            // and keys absent from the JSON keep those defaults.
            giftLst = Gson().fromJson(data.toJSONString(), SendGiftLstAttanchemntModel::class.java)
        } catch (e: Exception) {
            // On failure giftLst keeps its earlier value, which is null if nothing was parsed
            // before.
            loggerD(TAG, e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = 4
        const val TAG = "SendGiftLstAttachment"
    }
}
