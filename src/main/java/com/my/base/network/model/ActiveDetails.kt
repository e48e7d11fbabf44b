/*
 * Models one moment post with its author, text, media resources, like count, like flag, comment
 * count and preformatted time.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ActiveDetails : BaseModel() {
    var id = ""
    var user: UserInfoExt? = null
    var content: String = ""
    var resource: List<ActiveDetailsResource> = ArrayList()

    @SerializedName("like_count")
    var likeCount: Int = 0

    @SerializedName("is_like")
    var isLike: Int = 0

    /**
     * created_at_format maps to timeDesc and is nullable, unlike the other fields, which default
     * to non-null values.
     */
    @SerializedName("created_at_format")
    var timeDesc:String?=null

    @SerializedName("comment_count")
    var commentCount:Int = 0
}
