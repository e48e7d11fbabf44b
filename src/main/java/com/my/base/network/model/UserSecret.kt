/*
 * Maps the single ag_channel_key value into token, which stays "" if it is never set.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserSecret : BaseModel() {
    @SerializedName("ag_channel_key") var token: String = ""
}
