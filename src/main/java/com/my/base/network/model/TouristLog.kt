/*
 * Summarises say-hi activity: a count, an image, the latest time and an unread number.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class TouristLog : BaseModel() {
    /**
     * This count arrives as a String, unlike unread, so it must be parsed before any arithmetic.
     */
    @SerializedName("say_hi_count")
    var count = ""


    //图片
    @SerializedName("img")
    var img = ""

    //最后一条开始
    @SerializedName("latest_say_hi_time")
    var time = ""
    //未读消息数
    @SerializedName("unread")
    var unread = 0

}
