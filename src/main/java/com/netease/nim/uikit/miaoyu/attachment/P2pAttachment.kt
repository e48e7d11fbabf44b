/*
 * Holds the shared parsing for P2P call notices. Each subclass only supplies a type code.
 * parseData fills uid, amount, countDown and a message picked for the viewer, and packData sends
 * an empty object.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext

sealed class P2pAttachment(type: Int) : CustomAttachment(type) {

    var uid = ""
    var amount = ""
    var countDown = 0
    var message = ""

    /**
     * Fields are assigned in order. On an exception the earlier fields keep their new values and
     * the later ones keep their old ones.
     */
    override fun parseData(data: JSONObject) {
        try {
            uid = data.getString("uid") ?: ""
            amount = data.getString("amount") ?: ""
            countDown = data.getString("count_down")?.toInt() ?: 0
            val msgJson = data.getJSONObject("msg")
            val parseObject = toJavaObject<Map<String, Any>>(msgJson)
            // The message is keyed by the uid of the logged-in user
            LoginContext.instance.user?.uid?.let {
                // msg maps uids to texts. For example, {"7":"hi","8":"yo"} seen by logged-in uid 7
                // gives "hi". With no logged-in user, message is left unchanged. A non-string
                // value throws, which is caught.
                message = parseObject[it] as String? ?: ""
            }
        } catch (e: Exception) {
            loggerD("P2pAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    private inline fun <reified T> toJavaObject(json: JSON): T {
        return JSONObject.toJavaObject(json, T::class.java)
    }
}
