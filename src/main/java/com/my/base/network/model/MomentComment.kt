/*
 * One moment comment; deleted_at is read as an Int while updated_at and created_at_format stay
 * text.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class MomentComment: BaseModel() {
    @SerializedName("deleted_at")
    var deletedAt = 0
    var id = 0
    var content = ""

    @SerializedName("updated_at")
    var updatedAt = ""

    @SerializedName("created_at_format")
    var createdAtFormat = ""
}
