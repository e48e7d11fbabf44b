/*
 * A price option with unit price, total amount, an integer selection flag and a number string.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class ChatPlayerPrice(
    @SerializedName("per_price")
    var perPrice: Int = 0,
    @SerializedName("total_amount")
    var totalAmount: Int = 0,
    @SerializedName("is_selected")
    var isSelected: Int = 0,
    var number: String = ""
)
