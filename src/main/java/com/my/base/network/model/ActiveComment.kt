/*
 * Models one comment on a moment: its author, its text, a creation time already formatted by the
 * server, and an optional target user.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ActiveComment : BaseModel() {
    var id = ""
    var user: UserInfoExt? = null
    var content = ""

    @SerializedName("created_at_format")
    var createdAtFormat = ""

    //人信息
    @SerializedName("target_user")
    var targetUser: UserInfoExt?=null
}
