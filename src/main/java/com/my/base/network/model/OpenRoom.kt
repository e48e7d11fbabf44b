/*
 * Gson model pairing a room name with a type read from fun_type.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class OpenRoom(
        var name: String = "",
        @SerializedName("fun_type")
        var funType: String = ""
) : BaseModel() {}
