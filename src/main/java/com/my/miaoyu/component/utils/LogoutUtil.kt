/*
 * Leaves chat, logs out of IM (cancelling pending retries), then ends the LoginContext login.
 */
package com.my.miaoyu.component.utils

import com.my.base.util.login.LoginContext
import com.my.miaoyu.component.utils.chat.Chat

object LogoutUtil {

    fun logout(senderNotify: Boolean = true) {
        Chat.leaveChat()
        LoginUtil.logoutIm()
        LoginContext.getInstance().logout(senderNotify)
    }

}
