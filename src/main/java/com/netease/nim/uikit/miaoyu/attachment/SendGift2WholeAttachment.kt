/*
 * Decodes a custom type 12 gift message into a SendGift2WholeModel through Gson; when parsing
 * fails it logs the error and leaves gift null. The model maps the server's snake_case keys onto
 * Kotlin properties, and the sender's display name is resolved from sId through RemarkUtils on
 * every read.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.loggerD
import com.my.base.util.RemarkUtils
import java.io.Serializable

class SendGift2WholeAttachment : CustomAttachment(12) {

    override fun parseData(data: JSONObject) {
        try {
            gift = Gson().fromJson(data.toJSONString(), SendGift2WholeModel::class.java)
        } catch (e: Exception) {
            loggerD("SendGift2WholeAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        return obj
    }

    var gift: SendGift2WholeModel? = null

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use;
     * missing keys then keep these defaults, for example quantity stays 1.
     */
    data class SendGift2WholeModel(
        @SerializedName("anim_icon") var animUrl: String = "",
        var sign: String = "",
        var count: Int = 0,
        var quantity: Int = 1,

        @SerializedName("is_show") var isShow: Int = 0,
        @SerializedName("g_id") var gid: String = "",
        @SerializedName("g_name") var gName: String = "",
        @SerializedName("g_icon") var gIcon: String = "",
        @SerializedName("s_uid") var sId: String = "",
        @SerializedName("s_level") var sLevel: Int = 0,
        @SerializedName("s_avatar") var sAvatar: String = "",
        @SerializedName("adorn_asset") var adornAsset: ColorAttributes? = null,
    ) : Serializable {
        var sName: String = ""
            get() = RemarkUtils.getRemark(sId, field)
    }

}
