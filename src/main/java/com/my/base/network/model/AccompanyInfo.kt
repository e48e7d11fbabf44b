/*
 * Models one group of accompany services from the server. An AccompanyInfo holds a title and its
 * list of options. Each AccompanyInfoList entry carries ids, a quantity, prices, a default flag
 * and a nested Extra tag.
 */
package com.my.base.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccompanyInfo : BaseModel() {

    @Expose
    var isSelected = false

    var title = ""
    val data: List<AccompanyInfoList> = ArrayList<AccompanyInfoList>()

    class AccompanyInfoList : BaseModel() {
        @SerializedName("service_type")
        var serviceType = ""

        var siid = 0

        var quantity = 0

        var sid = 0

        // per_price arrives here as a string that defaults to "0", while is_default and
        // total_amount are integers.
        @SerializedName("per_price")
        var perPrice: String = "0"

        @SerializedName("is_default")
        var isDefault = 0

        @SerializedName("total_amount")
        var totalAmount = 0

        var extra:Extra = Extra()

        class Extra : BaseModel() {
            var tag: String = ""
        }
    }
}
