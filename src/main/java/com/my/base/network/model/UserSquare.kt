/*
 * A list of UserInfoExt with paging read from paginate into a Page, not a Paginate.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserSquare : BaseModel() {
    var data: List<UserInfoExt> = arrayListOf()
    @SerializedName("paginate") var page: Page = Page()
}
