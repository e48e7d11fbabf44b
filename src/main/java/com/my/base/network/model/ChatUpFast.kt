/*
 * Quick chat-up settings; isInit defaults to true and voice stays null unless the response
 * supplies one.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ChatUpFast : BaseModel() {

    var voice: UserInfoExt.UserInfoVoice? = null
    var group = ""
    @SerializedName("is_init")
    var isInit = true
    var msg = ""
    var pic = ""
    var preview = ""
    var status = ""
}
