/*
 * Parses a JSON string into the reified type T, creating a new Gson each call.
 */
package com.my.base.util

import com.google.gson.Gson

inline fun <reified T> fromJson(json: String): T = Gson().fromJson(json, T::class.java)
