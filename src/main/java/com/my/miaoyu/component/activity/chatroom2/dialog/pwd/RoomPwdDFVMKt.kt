/*
 * Parses a Gson JsonObject into the reified type T with a fresh Gson instance.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.pwd

import com.google.gson.Gson
import com.google.gson.JsonObject

inline fun <reified T> fromJson(json: JsonObject): T {
    return Gson().fromJson(json, T::class.java)
}
