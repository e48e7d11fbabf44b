/*
 * One payment method group: display name, icon, type, its Recharge options, optional guide data
 * and a local selection flag.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class RechargeSelection : BaseModel() {
    var name = ""
    var icon = ""
    var type = ""
    //IOS 审核下 platform : "pingxx" channel : "native,audit_native"
    var data: List<Recharge> = ArrayList()
    @SerializedName("guide_data")
    var guideData: GuideData? = null
    var isSelected = false//点击状态
}
