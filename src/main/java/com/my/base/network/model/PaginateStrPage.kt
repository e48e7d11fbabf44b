/*
 * Same paging fields as Paginate, except page is a string defaulting to "0".
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class PaginateStrPage : BaseModel() {
    var page = "0"
    @SerializedName("next_page_url")
    var nextPageUrl = ""
    @SerializedName("pre_page_url")
    var prePageUrl = ""
}
