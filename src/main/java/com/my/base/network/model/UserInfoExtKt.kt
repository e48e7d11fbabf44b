/*
 * Extension helpers that answer role, gender and phone-binding questions about a UserInfoExt and
 * show its grade icon in an ImageView. Each role check splits role.user on "|" and tests for an
 * exact token. For example, "voice_anchor|room_admin" satisfies isVoiceAnchor and isRoomAdmin but
 * not isAnchor.
 */
@file:JvmName("UserInfoExtKt")

package com.my.base.network.model

import android.widget.ImageView
import androidx.core.view.isVisible
import com.my.base.R
import com.my.base.util.imageCommon

fun UserInfoExt.isVoiceAnchor(): Boolean = role.user.split("|").contains("voice_anchor")

fun UserInfoExt.isAnchor(): Boolean {
    val roles = role.user.split("|")
    return roles.contains("anchor") || roles.contains("auth_anchor")
}

/**
 * Also true for any homeowner, through isHomeOwner, even without the peipei_anchor token.
 */
fun UserInfoExt.isPeiPei(): Boolean {
    val roles = role.user.split("|")
    return roles.contains("peipei_anchor") || isHomeOwner()
}

fun UserInfoExt.isHomeOwner(): Boolean = role.user.split("|").contains("homeowner")

fun UserInfoExt.isAuthAnchor(): Boolean = role.user.split("|").contains("auth_anchor")

fun UserInfoExt.isRoomAdmin(): Boolean = role.user.split("|").contains("room_admin")

fun UserInfoExt.isPlayAnchor(): Boolean = role.user.split("|").contains("play_anchor")

fun UserInfoExt.isUser(): Boolean = role.user.split("|").contains("user")

fun UserInfoExt.isUserRoom(): Boolean = role.user.split("|").contains("user_room")

/**
 * A null receiver yields false, and event runs only when the result is true (gender 1).
 */
fun UserInfoExt?.isMale(event: () -> Unit = {}) = (this?.gender == 1).also { if (it) event() }

fun UserInfoExt?.isFemale(event: () -> Unit = {}) = (this?.gender == 2).also { if (it) event() }

val UserInfoExt?.genderImage: Int @JvmName("genderImageOf") get() = getGenderImage()

/**
 * Every receiver that is not male gets the girl icon, including null or gender 0.
 */
fun UserInfoExt?.getGenderImage(): Int {
    return if (isMale()) R.drawable.ic_boy_1
    else R.drawable.ic_girl_1
}

fun UserInfoExt.isBindMobile(): Boolean {
    return approve.bindMobile == 1
}

fun UserInfoExt.isSelf(otherUid: String): Boolean {
    return uid == otherUid
}

fun ImageView?.loadGrade(userInfoExt: UserInfoExt?) {
    // Visibility is set before the null check, so a null user hides the view and the function
    // returns without loading.
    this?.isVisible = !userInfoExt?.grade?.icon.isNullOrBlank()
    userInfoExt ?: return
    this?.imageCommon(userInfoExt.grade?.icon ?: "", R.drawable.ic_default_rect_gray)
}

fun ImageView?.loadGrade(url: String?) {
    this?.isVisible = !url.isNullOrBlank()
    url ?: return
    this?.imageCommon(url, R.drawable.ic_default_rect_gray)
}
