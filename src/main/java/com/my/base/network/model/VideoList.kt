/*
 * A page of videos, with paging read from the paginate JSON key.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class VideoList(
    var data: List<Video> = ArrayList(),
    @SerializedName("paginate")
    var page: Paginate = Paginate()
):BaseModel()
