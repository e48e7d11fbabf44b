/*
 * Turns the payload of custom message type 8 into plain fields: a level, two uid and name pairs
 * read from s_ and r_ keys, a message text, and two optional ColorAttributes objects. Missing
 * string keys fall back to an empty string, and each name is passed through RemarkUtils.getRemark
 * together with its uid.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.network.model.ColorAttributes
import com.my.base.util.RemarkUtils

/**
 * 上位通知
 *
 */
class UpUserToVoiceSeatAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val TAG = "ChatRoomMsgViewHolderUpUserToSeat"

        const val CUSTOM_TYPE = 8
    }

    var rLevel: Int = 0
    var sUid: String=""
    var sName: String=""
    var rUid: String=""
    var rName: String=""
    var msg: String=""

    var rAdorn: ColorAttributes? = null
    var sAdorn: ColorAttributes? = null

    override fun parseData(data: JSONObject) {
        rLevel = data.getIntValue("r_level")
        sUid = data.getString("s_uid")?:""
        sName = data.getString("s_name")?:""
        // getRemark is called only after sUid is set, because it takes the uid as well as the raw
        // name.
        sName = RemarkUtils.getRemark(sUid, sName)
        rUid = data.getString("r_uid")?:""
        rName = data.getString("r_name")?:""
        rName = RemarkUtils.getRemark(rUid, rName)
        msg = data.getString("message")?:""
        try {
            // Each asset is decoded in its own try block, so a malformed r_adorn_asset leaves
            // rAdorn unchanged without stopping sAdorn from being read.
            if (data.getJSONObject("r_adorn_asset")!=null){
                rAdorn=Gson().fromJson(data.getJSONObject("r_adorn_asset").toString(),
                    ColorAttributes::class.java)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            if (data.getJSONObject("s_adorn_asset")!=null){
                sAdorn=Gson().fromJson(data.getJSONObject("s_adorn_asset").toString(),
                    ColorAttributes::class.java)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
