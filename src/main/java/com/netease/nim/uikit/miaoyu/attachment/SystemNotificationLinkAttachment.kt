/*
 * Reads custom message type 20, a notification link with a title and a url, into link; packData
 * writes nothing.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.util.loggerD
import java.io.Serializable

// 系统通知链接相关自定义消息
class SystemNotificationLinkAttachment :
    CustomAttachment(CUSTOM_TYPE) {
    var link: LinkMainBody? = null

    override fun parseData(data: JSONObject) {
        try {
            // LinkMainBody has no no-arg constructor, so Gson builds it without running one and a
            // missing title or url comes out null; parse errors are only logged.
            link = Gson().fromJson(data.toJSONString(), LinkMainBody::class.java)
        } catch (e: Exception) {
            loggerD(TAG, e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    data class LinkMainBody(
        var title: String,
        var url: String
    ) : Serializable

    companion object {
        const val CUSTOM_TYPE = 20
        const val TAG = "SystemNotificationLinkAttachment"
    }
}
