/*
 * Answers UI visibility and permission questions from role predicates on UserInfoExt. Some methods
 * judge a user passed in. Others read the logged-in user from LoginContext and return false when
 * nobody is logged in. Role checks are combined with AND, OR and NOT in each method, so one user
 * can hold several roles at once. The P_ constants are string keys whose values equal their names.
 */
package com.my.base.util

import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.isAnchor
import com.my.base.network.model.isHomeOwner
import com.my.base.network.model.isPeiPei
import com.my.base.network.model.isPlayAnchor
import com.my.base.network.model.isRoomAdmin
import com.my.base.network.model.isSelf
import com.my.base.network.model.isUser
import com.my.base.network.model.isUserRoom
import com.my.base.network.model.isVoiceAnchor
import com.my.base.util.login.LoginContext

object RoleManager {
    /**
     * Private wrappers forward to the UserInfoExt extension predicates, so the checks below read
     * as plain calls.
     */
    private fun isAnchor(u: UserInfoExt) = u.isAnchor()
    private fun isHomeOwner(u: UserInfoExt) = u.isHomeOwner()
    private fun isPeiPei(u: UserInfoExt) = u.isPeiPei()
    private fun isPlayAnchor(u: UserInfoExt) = u.isPlayAnchor()
    private fun isRoomAdmin(u: UserInfoExt) = u.isRoomAdmin()
    private fun isSelf(u: UserInfoExt, otherUid: String) = u.isSelf(otherUid)
    private fun isUser(u: UserInfoExt) = u.isUser()
    private fun isUserRoom(u: UserInfoExt) = u.isUserRoom()
    private fun isVoiceAnchor(u: UserInfoExt) = u.isVoiceAnchor()

    const val P_ROOM_ADMIN = "P_ROOM_ADMIN"

    const val P_ROOM_USER = "P_ROOM_USER"

    const val P_USERCARD_USER = "P_USERCARD_USER"

    const val P_EDIT_USER_INFO = "P_EDIT_USER_INFO"

    const val P_CANBE_COMPERE_SEAT = "P_CANBE_COMPERE_SEAT"

    const val P_CLICK_RANK_AVATAR = "P_CLICK_RANK_AVATAR"

    const val P_ONLY_SHOW_INFO_CHAT = "P_ONLY_SHOW_INFO_CHAT"

    const val P_SHOW_INFO_VIDEOCALL = "P_SHOW_INFO_VIDEOCALL"

    const val P_SHOW_INFO_VIDEOCALL_DESC = "P_SHOW_INFO_VIDEOCALL_DESC"

    const val P_SHOW_INFO_AUDIO_CHAT = "P_SHOW_INFO_AUDIO_CHAT"

    const val P_SHOW_CHATROOM_AUDIO_CALL = "P_SHOW_CHATROOM_AUDIO_CALL"

    const val P_SHOW_USER_TAB = "P_SHOW_USER_TAB"

    const val P_SHOW_AUTHOR_TAB = "P_SHOW_AUTHOR_TAB"

    const val P_SHOW_USER_WALLET = "P_SHOW_USER_WALLET"

    const val P_SHOW_ROOM_OFF_BTN = "P_SHOW_ROOM_OFF_BTN"

    const val P_SHOW_AUTHOR_DAYS_COUNT = "P_SHOW_AUTHOR_DAYS_COUNT"

    const val P_SHOW_AUTHOR_WALLET = "P_SHOW_AUTHOR_WALLET"

    const val P_SHOW_MUTE_BTN = "P_SHOW_MUTE_BTN"

    const val P_SHOW_P2P_VIDEOCALL = "P_SHOW_P2P_VIDEOCALL"


    fun splitPermission(role:String):String{
        val split = role.split("|")


        return ""
    }

    // 主播
    fun isVideoAnchor(other:UserInfoExt):Boolean{
        // True only for an anchor who is not the logged-in user; with no one logged in it is
        // false.
        return if (isAnchor(other)){
            val user = LoginContext.getInstance().user
            if (user != null && !isSelf(user, other.uid)) true
            else false
        } else false
    }

    fun canBeEditUserInfo(user: UserInfoExt):Boolean{
        return if (isAnchor(user)) true else false
    }
    // 视频挂牌  通话时长 ，通话规则
    fun isShowVideoCallDesc(user:UserInfoExt):Boolean{
        // Needs both the anchor role and at least one entry in servicesList.
        return isAnchor(user) && user.servicesList.isNotEmpty()
    }

    // 屏蔽
    fun isShowMuteSwitch(user:UserInfoExt):Boolean{
        return isAnchor(user) || isVoiceAnchor(user)
    }

    fun isMeAuthorOrPeipei():Boolean{
        val user = LoginContext.getInstance().user
        // Any one of the anchor, PeiPei or play-anchor roles is enough.
        return if (user != null &&(isAnchor(user) || isPeiPei(user) || isPlayAnchor(user))) true else false
    }


    fun isMeUser():Boolean{
        val user = LoginContext.getInstance().user
        // Requires the user or user-room role and none of the other four roles; e.g. a user who is
        // also a play anchor gets false.
        return if (user != null && (isUser(user) || isUserRoom(user)) && !isAnchor(user) && !isPeiPei(user) && !isHomeOwner(user) && !isPlayAnchor(user)) true else false
    }


    fun isShowVoicePlay(user:UserInfoExt):Boolean{
        return isVoiceAnchor(user)
    }

    fun isShowBuyAccompany(user:UserInfoExt):Boolean{
        return isPlayAnchor(user)
    }

    fun isShowAuthorDaysCount(user:UserInfoExt):Boolean{
        return isAnchor(user)
    }

    // 显示作者中心
    fun isShowAuthorTab():Boolean{
        // A null user makes the let block skip, and the elvis operator yields false.
        return LoginContext.getInstance().user?.let { isAnchor(it) } ?: false
    }

    // 拥有排麦权限
    fun canbeCompere():Boolean{
        // Any one of PeiPei, room admin, home owner or user-room grants the right.
        return LoginContext.getInstance().user?.let { isPeiPei(it) || isRoomAdmin(it) || isHomeOwner(it)|| isUserRoom(it) } ?: false
    }
    // 显示房间的语音聊天按钮
    fun showAudioCallBtnInChatroom():Boolean{
        return LoginContext.getInstance().user?.let { isPeiPei(it) } ?: false
    }

    // 是否可以点擊榜單 & 我的支出收入
    fun cannotClickAvatarInRank():Boolean{
        // True means the click is not allowed; it covers PeiPei, user and user-room roles, and it
        // is false with no login.
        return LoginContext.getInstance().user?.let { (isPeiPei(it) || isUser(it) || isUserRoom(it)) } ?: false
    }

    // 显示下麦
    fun isShowOffRoom():Boolean{
        // Home owner, room admin or user-room each allow the button.
        return LoginContext.getInstance().user?.let { isHomeOwner(it) || isRoomAdmin(it) || isUserRoom(it) } ?: false
    }

    fun isMeRoomAdmin():Boolean{
        val user = LoginContext.getInstance().user
        return if (user != null) isRoomAdmin(user) else false
    }


    public fun isMeUserInUserInfoCard():Boolean{
        val user = LoginContext.getInstance().user
        // Same condition as isMeUser but kept separately, so changing one does not change the
        // other.
        return if (user != null && (isUser(user) || isUserRoom(user)) && !isAnchor(user) && !isPeiPei(user) && !isHomeOwner(user) && !isPlayAnchor(user)) true else false
    }


}
