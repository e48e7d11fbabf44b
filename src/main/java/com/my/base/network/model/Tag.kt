/*
 * Describes a selectable tag. The JSON "id" fills tid, bgColor defaults to "#FFC501", and
 * is_selected arrives as an Int, not a Boolean.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

data class Tag(
        @SerializedName("id")
        var tid: String = "",
        var name: String= "",
        @SerializedName("bg_color")
        var bgColor: String = "#FFC501",
        @SerializedName("is_selected")
        var isSelected: Int = 0
) : BaseModel() {
}
