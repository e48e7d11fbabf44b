/*
 * Parses custom attachment type 23, whose payload maps switch names to objects, into activeSwitch;
 * packData returns an empty object, so the class only reads.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.WebActiveSwitch

class ActiveSwitchAttachment() : CustomAttachment(CUSTOM_TYPE) {

    val activeSwitch: MutableMap<String, BaseActiveSwitch> = mutableMapOf()

    override fun parseData(data: JSONObject) {
        // Clearing first means a repeated parse keeps no keys from an earlier payload.
        activeSwitch.clear()

        for (key in data.keys) {
            // Values that are not JSON objects give null and are skipped.
            data.getJSONObject(key)?.let {
                // The presence of a "url" key alone decides the subclass; for example {"url":null}
                // still gives a WebActiveSwitch with a null url.
                val info = if (it.containsKey("url")) {
                    WebActiveSwitch().also { acs ->
                        acs.url = it.get("url")?.toString()
                    }
                } else {
                    BaseActiveSwitch()
                }

                // A missing is_open becomes 0 through getIntValue.
                info.open = it.getIntValue("is_open")

                activeSwitch[key] = info
            }
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        const val CUSTOM_TYPE = 23
        const val TAG = "ActiveSwitchAttachment"
    }
}
