/*
 * One grade entry with its score, name and icon.
 */
package com.my.base.network.model

class JWDetailsGradeItem  {
    var score: Long = 0
    var name = ""
    var icon = ""
}
