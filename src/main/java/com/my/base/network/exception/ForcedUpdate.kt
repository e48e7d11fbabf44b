/*
 * Forced-update response in which Gson maps the JSON key redirect_url onto Data.redirectUrl; data
 * stays null when the key is absent.
 */
package com.my.base.network.exception

import com.google.gson.annotations.SerializedName

/**
 * 强制更新: 提示与下载地址
 */
class ForcedUpdate {
    var code: Int = 0
    var message: String = ""
    var data: Data? = null

    class Data {
        @SerializedName("redirect_url")
        var redirectUrl: String = ""
    }
}
