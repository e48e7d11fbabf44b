/*
 * Holds one page of Tourist entries: "data" holds the list and "paginate" holds the paging info.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class TouristList : BaseModel() {
    @SerializedName("paginate")
    var page : Paginate = Paginate()
    @SerializedName("data")
    var dataList: List<Tourist> = ArrayList()

}
