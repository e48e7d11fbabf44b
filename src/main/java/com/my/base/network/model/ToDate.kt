/*
 * Carries only the order number that the response returns under "order_no".
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ToDate : BaseModel() {
    @SerializedName("order_no")
    var orderNo = ""
}
