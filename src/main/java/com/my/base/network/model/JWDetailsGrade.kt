/*
 * Groups the current, next and previous JWDetailsGradeItem entries, each staying null when its key
 * is missing.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class JWDetailsGrade {
    @SerializedName("current_grade")
    var currentGrade: JWDetailsGradeItem? = null

    @SerializedName("next_grade")
    var nextGrade: JWDetailsGradeItem? = null

    @SerializedName("pre_grade")
    var preGrade: JWDetailsGradeItem? = null
}
