/*
 * Nickname styling: color and location lists, start and end coordinates, an angle and a shadow.
 * Each has a default, so keys missing from the JSON keep it.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ColorAttrNickname(
    var color: List<String> = ArrayList(),
    var location: List<Float> = ArrayList(),
    @SerializedName("start_x") var startX: Float = 0f,
    @SerializedName("start_y") var startY: Float = 0f,
    @SerializedName("end_x") var endX: Float = 0f,
    @SerializedName("end_y") var endY: Float = 0f,
    var angle: Int = 0,
    @SerializedName("shadow_color") var shadowColor: String = "#d1ffffff",
    @SerializedName("shadow_radius") var shadowRadius: Float = 0F) : BaseModel() {


}
