/*
 * Holds a grade-protection card notice: parseData copies icon, title and body from the payload
 * when their keys exist, and packData sends an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject

/**
 * 保级卡通知信息
 */
class GradeProtectAttachment() :
    CustomAttachment(CUSTOM_TYPE) {


    var icon: String = ""
    var title: String = ""
    var body: String = ""
    /**
     * parseData does not read days or score, so they keep 0 and 1000 unless set directly.
     */
    var days: Int = 0
    var score: Int = 1000

    override fun parseData(data: JSONObject) {

        data.let {
            if (it.containsKey("icon")) icon = it.getString("icon")
            if (it.containsKey("title")) title = it.getString("title")
            if (it.containsKey("body")) body = it.getString("body")
        }
    }

    override fun packData(): JSONObject {

        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = CustomAttachmentType.GRADE_PROTECT

        const val TAG = "GradeProtectAttachment"
    }
}
