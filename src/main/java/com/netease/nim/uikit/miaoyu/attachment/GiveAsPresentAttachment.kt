/*
 * Carries a gift-giving message with an incoming and an outgoing text block: parseData maps the
 * payload onto PresentInfoNew with Gson, and packData writes both blocks back as content, desc and
 * title fields.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.util.loggerD

class GiveAsPresentAttachment : CustomAttachment(CUSTOM_TYPE) {

    var data: PresentInfoNew? = null

    override fun parseData(data: JSONObject) {
        loggerD("parseData$data")
        try {
            // A failed parse is logged and leaves data unchanged.
            this.data = Gson().fromJson(data.toJSONString(), PresentInfoNew::class.java)
        } catch (e: Exception) {
            loggerD(TAG, "parse exception:$e")
        }
    }

    override fun packData(): JSONObject {
        // When data or one side is missing, its fields are put as null, and both side objects are
        // still added.
        val jsonObject = JSONObject()
        val incoming = JSONObject()
        incoming.put("content", data?.incoming?.content)
        incoming.put("desc", data?.incoming?.desc)
        incoming.put("title", data?.incoming?.title)
        jsonObject.put("incoming", incoming)
        val outgoing = JSONObject()
        outgoing.put("content", data?.outgoing?.content)
        outgoing.put("desc", data?.outgoing?.desc)
        outgoing.put("title", data?.outgoing?.title)
        jsonObject.put("outgoing", outgoing)
        loggerD("packData$jsonObject")
        return jsonObject
    }

    /**
     * Every parameter here has a default, so Kotlin generates a no-argument constructor that Gson
     * can use, and absent strings stay empty.
     */
    data class PresentInfoNew(
        val incoming: PresentInfoNewContent? = null,
        val outgoing: PresentInfoNewContent? = null
    )

    data class PresentInfoNewContent(
        val content: String = "",
        val desc: String = "",
        val title: String = "",
    )

    companion object {
        const val CUSTOM_TYPE = CustomAttachmentType.GIVE_AS_PRESENT

        const val TAG = "GiveAsPresentAttachment"
    }
}
