/*
 * Rating model. service_grade maps to serviceGrade, and user_tags maps to a UserTags list that
 * starts empty.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class Evaluate : BaseModel() {
    @SerializedName("service_grade")
    var serviceGrade = 0

    @SerializedName("user_tags")
    val userTags: List<UserTags> = ArrayList()

}
