/*
 * Reads custom attachment type 29, taking an auction type string and a time value; packData
 * returns an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject

class AuctionActionAttachment() : CustomAttachment(CUSTOM_TYPE) {

    var mAuctionType: String = ""
    var time = 0

    override fun parseData(data: JSONObject) {
        // A missing key keeps the current value, which is "" and 0 on a fresh instance.
        if (data.containsKey("type")) {
            mAuctionType = data.getString("type")
        }

        if (data.containsKey("time")) {
            // getIntValue turns a null time into 0.
            time = data.getIntValue("time")
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        private const val CUSTOM_TYPE = 29
        const val TAG = "AuctionActionAttachment"
    }
}
