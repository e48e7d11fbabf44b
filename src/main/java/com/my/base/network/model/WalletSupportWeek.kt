/*
 * One week's support summary: a title, dated items, and totals defaulting to "0".
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class WalletSupportWeek {
    var title = ""
    val items: MutableList<WalletSupportWeekItem> = ArrayList()

    /**
     * The totals are strings, like the per-item amounts, so callers must parse them before doing
     * arithmetic.
     */
    @SerializedName("total_purchase")
    var totalPurchase = "0"

    @SerializedName("total_backpack")
    var totalBackpack = "0"

    @SerializedName("total_support")
    var totalSupport = "0"
}
