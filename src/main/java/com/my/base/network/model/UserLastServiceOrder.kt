/*
 * Response holding only an optional message string.
 */
package com.my.base.network.model

data class UserLastServiceOrder(
    var msg : String? = null
)
