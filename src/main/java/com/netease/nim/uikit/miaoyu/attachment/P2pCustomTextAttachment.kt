/*
 * Carries a P2P text message (type 500). Gson maps the JSON keys level, name, uid, content and
 * adorn_asset onto P2pCustomTextModel. Content goes through BanWordsUtil.replace both when a
 * message is parsed and when it is packed.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.BanWordsUtil
import com.my.base.util.RemarkUtils
import com.my.base.util.loggerD
import java.io.Serializable

/**
 * P2P文字消息自定义类型
 */
class P2pCustomTextAttachment : CustomAttachment(500) {

    var model: P2pCustomTextModel? = null

    class P2pCustomTextModel : Serializable {
        @SerializedName("level")
        var sLevel = 0

        @SerializedName("name")
        var sName: String = ""
            get() = RemarkUtils.getRemark(sId, field)

        @SerializedName("uid")
        var sId: String = ""

        @SerializedName("content")
        var content: String = ""

        @SerializedName("adorn_asset")
        var colorAttributes: ColorAttributes? = null
    }

    override fun parseData(data: JSONObject) {
        try {
            // The fastjson object is re-serialized to a string so that Gson can bind it. A failure
            // leaves model at its previous value.
            model = Gson().fromJson(data.toJSONString(), P2pCustomTextModel::class.java)
            //敏感词处理
            model?.let {
                it.content = BanWordsUtil.replace(it.content ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loggerD("P2pCustomTextAttachment", e.toString())
        }
    }

    /**
     * Rewrites the model's content in place before serializing. The Gson output is then reparsed
     * into a fastjson JSONObject for return.
     */
    override fun packData(): JSONObject {
        //敏感词处理
        model?.let {
            it.content = BanWordsUtil.replace(it.content ?: "")
        }

        Gson().toJson(model).toString().let {
            JSONObject.parseObject(it).let { jo ->
                loggerD("P2pCustomTextAttachment", "json:${jo.toJSONString()}")
                return jo
            }
        }
    }
}
