/*
 * Payment order reply; Gson maps order_no to orderId and charge_data to recharge.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class PingPPResult : BaseModel() {
    @SerializedName("order_no") var orderId = ""
    @SerializedName("charge_data") var recharge = ""
    var channel = ""
    var type = ""
    var amount = ""
    var remind = ""// 优惠描述
}
