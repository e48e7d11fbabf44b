/*
 * Room-entry animation settings whose getters replace non-positive sizes with defaults on read,
 * while the stored field keeps the raw value. anim is resolved against adornBaseUrl like the other
 * color attributes.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName
import com.my.base.util.login.LoginContext

class ColorAttrJoinRoomAnim : BaseModel() {
    var anim = ""
        get() {
            if (field.contains("http")) {
                return field
            } else {
                return LoginContext.getInstance().adornBaseUrl + field
            }
        }
    var type = ""
        get() {
            return field
        }
    @SerializedName("n_size")
    var size = 0f
        get() {
            // For example, a parsed n_size of 0 or -2 reads as 10f.
            return if (field <= 0) 10f else field
        }
    @SerializedName("n_color")
    var color = ""
    @SerializedName("n_width")
    var width = 300
        get() {
            // A zero or negative n_width reads as 300.
            return if (field <= 0) 300 else field
        }
    @SerializedName("width")
    var aWidth = 658
        get() {
            return if (field <= 0) 658 else field
        }
    @SerializedName("height")
    var aHeight = 159
        get() {
            return if (field <= 0) 159 else field
        }
}
