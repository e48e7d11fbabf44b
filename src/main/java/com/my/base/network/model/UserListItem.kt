/*
 * Extends UserInfo with a status string from status_format and a role object from user_role. role
 * starts as a fresh UserRole.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class UserListItem : UserInfo() {
    @SerializedName("status_format")
    var status: String? = ""

    @SerializedName("user_role")
    var role: UserInfoExt.UserRole = UserInfoExt.UserRole()
}
