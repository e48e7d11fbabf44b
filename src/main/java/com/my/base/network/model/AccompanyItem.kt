/*
 * Flat model of one accompany option, with ids, titles, an integer per_price, a quantity and a
 * selection flag that defaults to false.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class AccompanyItem : BaseModel() {

    var siid = 0

    var sid = 0

    var title = ""

    @SerializedName("price_title")
    var priceTitle = ""

    @SerializedName("per_price")
    var perPrice = 0

    var quantity = 0

    var isSelected = false
}
