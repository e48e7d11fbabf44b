/*
 * Wallet support summary read from JSON; its amounts are strings defaulting to "0", and lists
 * holds the weekly breakdowns.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class WalletSupport {
    @SerializedName("usable_support")
    var usableSupport = "0"

    @SerializedName("disable_support")
    var disableSupport = "0"

    @SerializedName("withdraw_url")
    var withdrawUrl = ""
    val lists: MutableList<WalletSupportWeek> = ArrayList()
}
