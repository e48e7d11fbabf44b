/*
 * Base for custom message attachments: the constructor stores a type code, fromJson passes a
 * non-null payload to the subclass's parseData and ignores null, and toJson hands that code with
 * packData's output to CustomAttachParser.packData.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.miaoyu.CustomAttachParser
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 *自定义消息附件基类
 * @param type 消息类型
 */
abstract class CustomAttachment(type: Int) : MsgAttachment {
    var type = 0
        protected set

    fun fromJson(data: JSONObject?) {
        if (data != null) {
            parseData(data)
        }
    }

    override fun toJson(send: Boolean): String? {

        return CustomAttachParser.packData(type, packData())
    }

    protected abstract fun parseData(data: JSONObject)
    protected abstract fun packData(): JSONObject

    init {

        this.type = type
    }
}
