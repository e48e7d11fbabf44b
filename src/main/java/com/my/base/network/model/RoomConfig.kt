/*
 * Room chat limits; Gson maps screen_msg_limit and screen_repeat_limit to the two intervals.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class RoomConfig : BaseModel() {
    @SerializedName("screen_msg_limit") var sendMsgInterval = 0//单位秒
    @SerializedName("screen_repeat_limit") var sendRepeatInterval = 0//单位天
}
