/*
 * Holds a score-based grade summary: current score, a JWDetailsGrade with neighbouring grades,
 * keep-score figures, days until expiry as text, and power items.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class JWDetails {
    @SerializedName("current_score")
    var currentScore: Long = 0
    var grade: JWDetailsGrade? = null

    @SerializedName("score_keep")
    var scoreKeep: Double = 0.0

    @SerializedName("score_keep_need")
    var scoreKeepNeed: Double = 0.0

    @SerializedName("expired_days")
    var expiredDays = ""
    var power = mutableListOf<JWDetailsPowerItem>()
}
