/*
 * Carries a user level-up notice (custom type 11) between fastjson and a model mapped by Gson.
 * parseData decodes the incoming JSON into model and logs any failure. packData encodes model back
 * the same way. The model's name is resolved through RemarkUtils on each read.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.loggerD
import com.my.base.util.RemarkUtils
import java.io.Serializable

class RoomUserLevelUpAttachment : CustomAttachment(11) {

    override fun parseData(data: JSONObject) {
        try {
            model = Gson().fromJson(data.toJSONString(), RoomUserLevelUpModel::class.java)
        } catch (e: Exception) {
            loggerD("RoomUserLevelUpAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        val json = Gson().toJson(model).toString()
        val obj = JSONObject.parseObject(json) as JSONObject
        loggerD("RoomUserLevelUpAttachment", "json:${obj.toJSONString()}")
        return obj
    }

    var model: RoomUserLevelUpModel? = null

    data class RoomUserLevelUpModel(
        var uid: String = "",
        var level: Int = 0,
        @SerializedName("adorn_asset") var adorn: ColorAttributes? = null,
    ) : Serializable {
        /**
         * Declared in the class body, so it is left out of the data class's equals, copy and
         * toString; the getter passes uid and the stored value to RemarkUtils.getRemark.
         */
        var name: String = ""
            get() = RemarkUtils.getRemark(uid, field)
    }
}
