/*
 * Gift model with helper extensions. A non-null count, read from quantity, marks a bag gift, and
 * the display label appends that count.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Gift : BaseModel() {
    var id = ""
    var name = ""
    var amount = ""
    var icon = ""

    @SerializedName("quantity")
    var count: Int? = null
    var guide:Guide? = null

    var isSelected = false

}

fun Gift.getNameAndCount(): String {
    val stringBuilder = StringBuilder(name)
    // A null or zero count leaves the name alone. Name "Rose" with count 3 gives "Rosex3".
    if ((count ?: 0) > 0){
        stringBuilder.append("x$count")
    }
    return stringBuilder.toString()
}

fun Gift.isBagGift(): Boolean {
    return count != null
}

fun Gift.getAmountFormat(): String {
    return ""
}
