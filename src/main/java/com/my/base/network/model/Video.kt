/*
 * A video record that Gson fills by @SerializedName keys, so property names differ from the wire
 * keys: intro becomes desc and followed_count becomes likeCount.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("id")
    var vid: String = "",
    @SerializedName("intro")
    var desc: String = "",
    @SerializedName("followed_count")
    var likeCount: Int = 0,
    @SerializedName("is_followed")
    var isFollowed: Int = 0,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("cover")
    var cover: String = "",
    @SerializedName("user")
    var user: UserInfoExt = UserInfoExt(),
    @SerializedName("video_type")
    var videoType: String = ""
) : BaseModel()
