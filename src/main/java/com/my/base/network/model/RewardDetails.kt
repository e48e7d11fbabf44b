/*
 * A page of reward records: paging info in paginate and one DataDetails per reward.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class RewardDetails:BaseModel() {
    var paginate: Paginate? = null
    /**
     * Read-only for Kotlin callers; Gson fills it by reflection.
     */
    val data: List<DataDetails> = ArrayList()

    class DataDetails constructor(
        @SerializedName("s_name") var sName:String = "",//打赏人
        @SerializedName("r_name") var rName:String = "",//被打赏人
        @SerializedName("g_name") var gName:String = "",//礼物的名称
        var date:String = ""//打赏时间
    ): BaseModel()
}
