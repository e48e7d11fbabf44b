/*
 * Holds per-user status from the server: 0/1 integer flags, a Double balance and two nested
 * objects.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, this does not extend BaseModel. balance needs the literal JSON key
 * "balance", and both nested objects stay null when they are absent.
 */
data class UserBehavior(
        @SerializedName("first_free_call")
        var firstFreeCall : Int = 0, //首次免费通话时长

        @SerializedName("bind_mobile")
        var bindMobile : Int = 0, //是否绑定手机号  0：未绑定 1：已绑定

        @SerializedName("is_top_up")
        var isTopUp : Int = 0, //是否充值过 1：是 0：否

        var balance : Double = 0.0, //用户余额

        @SerializedName("waiting_service_order")
        var serviceOrder: UserLastServiceOrder? = null,

        @SerializedName("latest_followed_count")
        var lastFollowedCount: UserUnreadFollowedCount? = null
)
