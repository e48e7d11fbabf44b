package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 * 头像装扮
 */
data class AvatarDecorate(
        var id: Int = 0,
        var name: String = "",
        var desc: String = "",
        var url:String="",
        @SerializedName("remain_time")
        var remainTime: String = "",
        @SerializedName("is_gain")
        var isGain: Int = 0,
        @SerializedName("is_choose")
        var isChoose: Int = 0
)
