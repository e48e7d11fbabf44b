/*
 * Subtype that GsonRegisterTypeFactory picks when count_down is present; countDown defaults to -1.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 * 首充活动开关: 活动页地址与进房后弹出的倒计时(秒)
 */
class FirstRechargeSwitch : BaseActiveSwitch() {
    var url: String? = null

    @SerializedName("count_down")
    var countDown: Int = -1
}
