/*
 * Gson model of two optional notices; each stays null when its JSON key is absent.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class P2PNotice(
        @SerializedName("official_agency_recharge")
        var notice: P2PNoticeData? = null,
        @SerializedName("first_chat_notice")
        var tip: P2PNoticeContent? = null
)
