/*
 * Reads custom attachment type 34 into AdornExceedModel with Gson; packData returns an empty
 * object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes

class AdornExceedAttachment() : CustomAttachment(CUSTOM_TYPE) {

    var model: AdornExceedModel? = null

    override fun parseData(data: JSONObject) {
        // A missing adorn_asset leaves adornAsset null; there is no catch here, so a Gson type
        // mismatch throws out of parseData.
        model = Gson().fromJson(data.toJSONString(), AdornExceedModel::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = 34
        const val TAG = "AdornExceedAttachment"
    }

    data class AdornExceedModel(
        @SerializedName("adorn_asset")
        var adornAsset: ColorAttributes? = null
    )
}
