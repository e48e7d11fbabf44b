/*
 * Decodes the payload of custom message type 18 in one step: the fastjson object is written back
 * to a string and Gson fills UserToVoiceModel from it by property name.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.loggerD

/**
 * 上位通知
 *
 */
class UserToVoiceSeatAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val TAG = "UserToVoiceSeatAttachment"
        const val CUSTOM_TYPE = 18
    }

    var model: UserToVoiceModel ? = null

    override fun parseData(data: JSONObject) {
        try {
           // On a parse failure the error is only logged, and model keeps its earlier value, which
           // is null on a fresh instance.
           model = Gson().fromJson(data.toJSONString(),
                    UserToVoiceModel::class.java)
        }catch (e:Exception){
            loggerD(TAG,e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }


    /**
     * Every property has a default, so keys absent from the JSON keep zero, empty or null values,
     * and adorn is read from adorn_asset.
     */
    data class UserToVoiceModel(
        var level:Int=0,
        var uid:String="",
        var name:String="",
        var message:String="",
        @SerializedName("adorn_asset")
        var adorn:ColorAttributes?=null
    )

}
