/*
 * Reads custom attachment type 6 into BeKickModel with Gson. A mapping error is only logged,
 * leaving model unchanged, which is null on a fresh instance. packData returns an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.RemarkUtils
import com.my.base.util.loggerD

class BeKickAttachment() : CustomAttachment(CUSTOM_TYPE) {

    var model: BeKickModel? = null

    override fun parseData(data: JSONObject) {
        try {
            model = Gson().fromJson(data.toJSONString(), BeKickModel::class.java)
        } catch (e: Exception) {
            loggerD(TAG, e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = 6
        const val TAG = "BeKickAttachment"
    }

    /**
     * Every parameter has a default, so Gson can build the model with the no-arg constructor, and
     * keys missing from the payload keep 0, "" or null.
     */
    data class BeKickModel(
        var level: Int = 0,
        var uid: String = "",
        var message: String = "",
        @SerializedName("adorn_asset")
        var adorn: ColorAttributes? = null
    ) {
        /**
         * Each read passes uid and the stored backing value to RemarkUtils.getRemark and returns
         * its result, so the value read can differ from the one Gson stored.
         */
        var name: String = ""
            get() {
                return RemarkUtils.getRemark(uid = uid, field)
            }
    }
}
