/*
 * Base for dress-up list items, with fields filled by Gson. Each subclass adds its own typed
 * resource field. isChecked and isSelected are Int flags, not Boolean.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

open class DressLinearItem : BaseModel() {
    // 通用
    var id = 0
    var name = ""
    var isChecked = 0

    /**
     * Read from is_selected, while isChecked keeps its own name as the JSON key.
     */
    @SerializedName("is_selected")
    var isSelected = 0
    @SerializedName("sample_url")
    var sampleUrl = ""
    @SerializedName("bg_url")
    var bgUrl = ""
    @SerializedName("duration_format")
    var durationFormat = ""
    @SerializedName("is_gain_format")
    var isGainFormat = ""
    @SerializedName("belong_name")
    var belongName = ""
}
