/*
 * Describes one invite reward option, with is_default, show_name, anim_icon and bring_time mapped
 * from snake_case keys.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class InviteGift : BaseModel() {

    var amount = 0
    var id = 0

    /**
     * The default marker is kept as an Int, not a Boolean.
     */
    @SerializedName("is_default")
    var isDefault = 0
    var sort = 0
    var type = ""
    var name = ""

    @SerializedName("show_name")
    var showName = ""
    var icon = ""

    @SerializedName("anim_icon")
    var animIcon = ""

    @SerializedName("bring_time")
    var bringTime = ""
}
