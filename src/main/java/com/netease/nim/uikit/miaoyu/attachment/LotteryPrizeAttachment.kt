/*
 * Turns a lottery prize message's JSON payload into display fields, and packData sends back an
 * empty object. parseData copies each key with a fallback, resolves name through
 * RemarkUtils.getRemark with uid, then builds notice as HTML from notice_map.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.my.base.util.RemarkUtils

class LotteryPrizeAttachment(type: Int = CUSTOM_TYPE) : CustomAttachment(type) {
    var name = ""
    var prize = ""
    var uid = ""
    var notice = ""
    var active = ""
    var noticeType = 1
    var icon = ""
    var top = ""
    var bottom = ""

    override fun parseData(data: JSONObject) {
        try {
            name = data["name"]?.toString() ?: ""
            prize = data["prize"]?.toString() ?: ""
            uid = data["uid"]?.toString() ?: ""
            active = data["activity"]?.toString() ?: "hit_egg"
            // A missing key gives 1, but a value that is not an integer throws, and the catch
            // below leaves all later fields unparsed.
            noticeType = data["notice_type"]?.toString()?.toInt() ?: 1
            icon = data["icon_img"]?.toString() ?: ""
            top = data["top_notice_bg"]?.toString() ?: ""
            bottom = data["bottom_notice_bg"]?.toString() ?: ""

            name = RemarkUtils.getRemark(uid, name)

            // Each object entry adds a font tag, with <br/> before it when is_br is 1; for example
            // [{text:Hi,color:#f00},{is_br:1,text:Go}] gives <font
            // color='#f00'>Hi</font><br/><font color='#000000'>Go</font>.
            val data = data["notice_map"]
            if (data is JSONArray) {
                for (t in data) {
                    t ?: continue
                    if (t is JSONObject) {
                        val br = t["is_br"]?.toString()?.toInt() ?: 0
                        if (br == 1) {
                            notice += "<br/>"
                        }
                        val color = t["color"] ?: "#000000"
                        val text: String = "<font color='$color'>${t["text"]}</font>"
                        notice += text
                    }
                }
            }
        } catch (ignore: Exception) {
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val TAG = "ActiveSwitchAttachment"

        const val CUSTOM_TYPE = 24
    }
}
