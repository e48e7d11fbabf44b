/*
 * Profile of a user, nested in each order as its receiver. Gson fills it from JSON, and absent
 * keys leave empty strings, zeros or a null adorn.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class OrderInfoForReceiver(
        var uid: String = "",
        @SerializedName("netease_id")
        var imId: String = "",
        @SerializedName("avatar")
        var avatar: String = "",
        var nickname: String = "",
        var level: Int = 0,
        var gender: Int = 0,
        var age: Int = 0,
        @SerializedName("adorn_asset")
        var adorn: ColorAttributes? = null
)
