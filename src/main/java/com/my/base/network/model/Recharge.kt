/*
 * One recharge option read by Gson, with Long prices and payment platform and channel strings.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Recharge : BaseModel() {
    /**
     * The JSON key id is read into pid.
     */
    @SerializedName("id") var pid = ""
    var icon = ""
    /**
     * Both rmb and amount default to 0L when their keys are absent.
     */
    @SerializedName("rmb_amount") var rmb = 0L//￥
    var amount = 0L //神豆
    @SerializedName("is_default") var isDefault = 0
    var platform = "pingxx"// 支付平台
    var channel = "native"// iOS 才有 native, audit_native。
    @SerializedName("present_format") var presentFormat = ""
    @SerializedName("is_present") var isPresent = 0
    @SerializedName("label") var label = ""
    var url = ""//支付页面(H5)

    /**
     * Covers every field except url.
     */
    override fun toString(): String {
        return "Recharge(pid='$pid', rmb=$rmb, amount=$amount, icon='$icon', isDefault=$isDefault, platform='$platform', channel='$channel', presentFormat='$presentFormat', isPresent=$isPresent, label='$label')"
    }
}
