/*
 * The JvmName annotation puts this top-level extension in class UserListKt for Java callers.
 * license() is true only when role.user equals "auth_anchor" exactly.
 */
@file:JvmName("UserListKt")

package com.my.base.network.model

fun UserListItem.license() = role.user == "auth_anchor"
