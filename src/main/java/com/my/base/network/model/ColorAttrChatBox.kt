/*
 * Chat bubble style: four optional corner elements and a color. Every parameter has a default, so
 * Kotlin adds a no-argument constructor that Gson can use.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ColorAttrChatBox(@SerializedName("upper_left")var upperLeft: ColorAttrChatBoxElement? = null,
                       @SerializedName("upper_right")var upperRight: ColorAttrChatBoxElement? = null,
                       @SerializedName("lower_left")var lowerLeft: ColorAttrChatBoxElement? = null,
                       @SerializedName("lower_right")var lowerRight: ColorAttrChatBoxElement? = null,
                       var color: String = ""): BaseModel() {


}
