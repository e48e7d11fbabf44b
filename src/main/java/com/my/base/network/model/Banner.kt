/*
 * One banner: an image URL, a redirect URL, a string login flag that defaults to "0", a type, and
 * string key-value data.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Banner : BaseModel() {

    @SerializedName("bg_url")
    var image = ""

    @SerializedName("redirect_url")
    var url = ""

    @SerializedName("is_login")
    var needLogin = "0"

    var type = ""

    var data: Map<String, String> = LinkedHashMap()
}
