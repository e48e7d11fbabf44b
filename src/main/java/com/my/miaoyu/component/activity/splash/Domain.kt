/*
 * Holds the API domain returned by the domain request, which Gson reads from "api_domain".
 */
package com.my.miaoyu.component.activity.splash

import com.google.gson.annotations.SerializedName
import com.my.base.network.model.BaseModel

/**
 * 域名服务返回的接口域名
 */
class Domain : BaseModel() {
    @SerializedName("api_domain")
    var apiDomain = ""
}
