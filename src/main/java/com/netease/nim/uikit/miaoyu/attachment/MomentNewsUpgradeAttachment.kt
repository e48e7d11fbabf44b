/*
 * Carries a moment news record both ways: parseData fills model with Gson, and packData turns
 * model back into a fastjson object through Gson's JSON string.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.my.base.util.loggerD

class MomentNewsUpgradeAttachment : CustomAttachment(CUSTOM_TYPE) {
    var model: MomentNews? = null

    override fun parseData(data: JSONObject) {
        try {
            this.model = Gson().fromJson(data.toJSONString(), MomentNews::class.java)
        } catch (e: Exception) {
            loggerD(TAG, e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject.parseObject(Gson().toJson(model))
    }

    /**
     * Empty subclass of the shared model, used as Gson's target type.
     */
    class MomentNews : com.my.base.network.model.MomentNews()

    companion object {
        const val TAG = "MomentNewsUpgradeAttachment"

        const val CUSTOM_TYPE = 35
    }
}
