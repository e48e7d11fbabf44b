/*
 * Reads a gift message out of a custom attachment's JSON and holds it as a typed model. parseData
 * takes the "gift_data" object, turns it back into a string and lets Gson decode it into
 * GiftAttachmentModel, which nests Income, LotteryGift and ColorAttributes values. Callers read
 * the result through gift.
 */
package com.netease.nim.uikit.miaoyu.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.my.base.network.model.ColorAttributes
import com.my.base.util.RemarkUtils
import java.io.Serializable

class SendGiftAttachment : CustomAttachment(CUSTOM_TYPE) {

    companion object {
        const val TAG = "SendGiftAttachment"
        /**
         * Type code handed to CustomAttachment so this attachment can be told apart from other
         * custom kinds.
         */
        const val CUSTOM_TYPE = 1
    }

    /**
     * Stays null until a parse succeeds.
     */
    var gift: GiftAttachmentModel? = null

    override fun parseData(data: JSONObject) {
        // Without the key, gift keeps whatever value it had before.
        if (!data.containsKey("gift_data")) return

        val jsonObject = data.getJSONObject("gift_data")
        try {
            // The fastjson object is re-serialized so Gson, which maps keys through the
            // SerializedName annotations, can decode it.
            gift =
                Gson().fromJson(jsonObject.toJSONString(), GiftAttachmentModel::class.java)
        } catch (e: Exception) {
            // On malformed data the error is only printed, and gift keeps its prior value.
            e.printStackTrace()
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    /**
     * Every parameter has a default, so Kotlin gives a no-arg constructor and keys absent from the
     * JSON keep these defaults, such as count 1.
     */
    data class GiftAttachmentModel(
        @SerializedName("s_level") var sLevel: Int = 0,
        @SerializedName("r_level") var rLevel: Int = 0,

        @SerializedName("g_id") var gid: String = "",
        @SerializedName("g_name") var gName: String = "",
        @SerializedName("g_icon") var gIcon: String = "",
        @SerializedName("sign") var sign: String = "",
        var count: Int = 1,
        var quantity: Int = 1,
        @SerializedName("anim_icon") var animUrl: String = "",
        @SerializedName("s_avatar") var sAvatar: String = "",
        @SerializedName("s_uid") var sId: String = "",
        @SerializedName("r_uid") var rId: String = "",
        @SerializedName("msg_show") var msgShow: Int = 1,
        @SerializedName("both_income") var incomes: MutableList<Income> = mutableListOf(),
        var rIds: MutableList<String>? = null,
        @SerializedName("lottery_gift") var lotteryGift: List<LotteryGift>? = null,
        @SerializedName("sadorn_asset") var sAdornAsset: ColorAttributes? = null,
        @SerializedName("adorn_asset") var rAdornAsset: ColorAttributes? = null
    ) : Serializable {
        // Prefers the user's remark for the sender over the received name
        @SerializedName("s_name")
        var sName: String = ""
            get() = RemarkUtils.getRemark(sId, field)

        // Prefers the user's remark for the receiver over the received name
        @SerializedName("r_name")
        var rName: String = ""
            get() = RemarkUtils.getRemark(rId, field)
    }

    /**
     * One both_income entry, pairing a uid with an amount kept as a string.
     */
    class Income(var uid: String, var amount: String) : Serializable


    /**
     * With no annotations, keys match the property names as written, such as anim_icon.
     */
    data class LotteryGift(
        var name: String? = null,
        var icon: String? = null,
        var anim_icon: String? = null,
        var quantity: Int = 0
    ) : Serializable
}
