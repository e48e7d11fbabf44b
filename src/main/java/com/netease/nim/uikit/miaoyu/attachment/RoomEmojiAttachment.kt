/*
 * Parses and packs a custom emoji sent in a room (type 99), using Gson. updateType can then switch
 * the inherited type to 501 when EmojiExt reports a new emoji. name shows the raw stored name for
 * the logged-in user and a remark for others.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.my.base.emoji.EmojiExt
import com.my.base.network.model.ColorAttributes
import com.my.base.util.RemarkUtils
import com.my.base.util.login.LoginContext
import com.my.base.util.loggerD
import java.io.Serializable

/**
 * 直播间发自定义表情
 */
class RoomEmojiAttachment : CustomAttachment(99) {

    var model: RoomEmojiAnimModel? = null

    data class RoomEmojiAnimModel(
        val uid: String = "",
        val level: Int = 0,
        val emojiName: String = "",
        val emojiResult: String = "",
        @Expose var isPlayed: Boolean = false,
        @SerializedName("adorn_asset")
        val colorAttributes: ColorAttributes?,
    ) : Serializable {
        var name: String = ""
            get() {
                loggerD("111111111", "${uid}   :$field")
                // For the viewer's own uid, the stored name is returned unchanged. For any other
                // uid, it is passed through RemarkUtils.getRemark with that uid.
                return if (uid == LoginContext.instance.user?.uid) {
                    field
                } else RemarkUtils.getRemark(uid, field)
            }
    }

    override fun parseData(data: JSONObject) {
        try {
            // On failure, model keeps its previous value and the error is only logged.
            model = Gson().fromJson(data.toJSONString(), RoomEmojiAnimModel::class.java)

        } catch (e: Exception) {
            loggerD("RoomEmojiAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        Gson().toJson(model).toString().let {
            JSONObject.parseObject(it).let { jo ->
                loggerD("P2pCustomTextAttachment", "json:${jo.toJSONString()}")
                return jo
            }
        }
    }

    /**
     * Does nothing when model is null or emojiName is blank, so type keeps its current value (99
     * from construction). Otherwise, for example, a name that isNewEmoji accepts sets 501, and any
     * other name sets 99.
     */
    fun updateType() {
        if (model?.emojiName.isNullOrBlank()) {
            return
        }
        type = if (EmojiExt.isNewEmoji(model!!.emojiName)) 501 else 99
    }
}
