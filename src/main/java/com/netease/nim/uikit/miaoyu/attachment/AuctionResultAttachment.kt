/*
 * Reads custom attachment type 30 into a RoomAuctionResult with Gson, after logging the raw
 * payload; packData returns an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.network.model.RoomAuctionResult
import com.my.base.util.loggerD

class AuctionResultAttachment() : CustomAttachment(CUSTOM_TYPE) {

    var result: RoomAuctionResult? = null

    override fun parseData(data: JSONObject) {
        loggerD(TAG, data.toString())
        // There is no catch, so a Gson mapping error throws out of parseData and result keeps its
        // old value.
        result = Gson().fromJson(data.toJSONString(), RoomAuctionResult::class.java)
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        private const val CUSTOM_TYPE = 30
        const val TAG = "AuctionResultAttachment"
    }
}
