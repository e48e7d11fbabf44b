/*
 * One page of comments: the JSON key paginate fills page, and data holds the comments.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class VideoCommentResp(
    @SerializedName("paginate")
    var page: Paginate= Paginate(),
    var data: List<VideoComment> = ArrayList()
)
