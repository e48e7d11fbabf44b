/*
 * One seat in a chat room: its occupant, income and cost strings, mic and ban flags, auction state
 * and decorations.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName
import com.my.base.util.RemarkUtils

class ChatRoomSeat : BaseModel() {
    var uid: String = ""
    var avatar: String = ""

    @SerializedName("income_format")
    var incomeStr: String = ""
    var income: Double = 0.0
    /**
     * Each read returns RemarkUtils.getRemark for this uid and the stored name, not the raw stored
     * field.
     */
    var nickname: String = ""
        get() = RemarkUtils.getRemark(uid, field)

    @SerializedName("cost_format")
    var constStr: String = ""
    var mic: Int = 0

    @SerializedName("ban_speak")
    var banSpeak: Int = 0
    var auction: ChatRoomSeatAuction? = null

    @SerializedName("seat_banned")
    var seatBan: Int = 0

    // Falls back to the adorn asset's animated avatar frame when no headwear is set
    @SerializedName("headwear")
    var headWear: String? = null
        get() = if (field.isNullOrBlank()) adornAsset?.avatar?.anim else field

    /**
     * Supplies the fallback frame that headWear's getter uses.
     */
    @SerializedName("adorn_asset")
    var adornAsset: ColorAttributes? = null
}
