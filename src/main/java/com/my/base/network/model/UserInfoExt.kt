/*
 * Extends UserInfo with the data used by profile, call and room screens: role, gifts, services,
 * switches, levels, web URLs and media. Most flags are Ints that default to 0 when the key is
 * absent. Three getters derive values: headWear from the dress-up asset, and charmCurrentLevel and
 * currentLevel from the nested UserLevel objects. The nested classes model the sub-objects of the
 * same JSON.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 * description 扩展用户信息
 */
open class UserInfoExt : UserInfo() {
    @SerializedName("user_role")
    var role: UserRole = UserRole()

    @SerializedName("stat_gift_quantity")
    var gift: List<UserGift> = mutableListOf()

    @SerializedName("is_follow")
    var isFollow: Int = 0


    /**
     * is_blocked and is_block are separate keys and map to separate fields.
     */
    @SerializedName("is_blocked")
    var isBlocked: Int = 0

    @SerializedName("is_block")
    var isBlock: Int = 0

    /**
     * The service_list key maps to UserService with prices, while the services key below maps to
     * UserServices with colours.
     */
    @SerializedName("service_list")
    var servicesList: List<UserService> = mutableListOf()

    @SerializedName("service_price")
    var servicePrice: Int = 0

    /**
     * This is null when the key is missing, so headWear and the converters pass null through.
     */
    @SerializedName("adorn_asset")
    var adornAsset: ColorAttributes? = null

    //房间位置信息
    @SerializedName("room_location")
    var roomLocation: ChatRoom? = null

    // 为空时取装扮资源中的头像动画
    @SerializedName("headwear")
    var headWear: String? = null
        get() {
            // An empty or whitespace-only value falls back to adornAsset?.avatar?.anim. If
            // adornAsset or its avatar is null, the result is null.
            return if (field.isNullOrBlank()) {
                adornAsset?.avatar?.anim
            } else {
                field
            }
        }

    //首次免费
    @SerializedName("self_first_free_call")
    var firstFreeCall: Int = 0

    @SerializedName("web_withdraw_url")
    var webWithdrawUrl: String = ""

    @SerializedName("web_invited_url")
    var webInvitedUrl: String = ""

    @SerializedName("web_complain_url")
    var webComplainUrl: String = ""

    @SerializedName("web_red_packet_withdraw_url") // 红包提现
    var webRedPacketWithdrawUrl: String = ""

    //去聊天
    @SerializedName("is_quick_chat")
    var quicklyChat: Int? = null

    @SerializedName("going_service_order")
    var goingServiceOrder: Int = 0

    //是否已设置消费密码
    @SerializedName("has_password")
    var hasConsumePassword : Boolean = false

    //是否已注册
    @SerializedName("is_register")
    var isRegister: Int = 0

    @SerializedName("is_top_up")
    var isTopUp: Int = 0

    @SerializedName("switch_list")
    var switch: List<UserSwitch> = mutableListOf()

    var services: List<UserServices> = mutableListOf()

    var number: String? = null

    var voice: UserInfoVoice? = null

    var video: UserVideo? = null

    /**
     * This is a val, so only Gson's reflection can fill it after construction.
     */
    @SerializedName("photo_feed")
    val photoFeed: List<PhotoFeed> = mutableListOf()

    var evaluate: Evaluate? = null

    var approve: Approve = Approve()

    var grade: Grade? = null

    var seatTag: String = ""

    var room: Room? = null

    var playing: String = ""

    @SerializedName("charm_level")
    var charmLevel: UserLevel? = null

    @SerializedName("user_level")
    var userLevel: UserLevel? = null

    // 未设置时取魅力等级中的当前等级
    @SerializedName("charm_current_level")
    var charmCurrentLevel: Int = 0
        get() {
            // Any value of zero or below counts as unset. For example, a field of 0 with
            // charmLevel.currentLevel 5 gives 5, while a field of 3 gives 3. With no charmLevel
            // the result is 0.
            if (field <= 0)
                return charmLevel?.currentLevel ?: 0
            return field
        }
    // 未设置时取用户等级中的当前等级
    @SerializedName("current_level")
    var currentLevel: Int = 0
        get() {
            // The same rule as charmCurrentLevel applies, using userLevel. A field of -1 with
            // userLevel.currentLevel 7 gives 7.
            if (field <= 0)
                return userLevel?.currentLevel ?: 0
            return field
        }

    @SerializedName("status_format")
    var statusFormat: String? = null

    @SerializedName("active_format")
    var activeFormat: String = ""

    @SerializedName("active_state")
    var activeState: Int = 0

    @SerializedName("is_cute_number")
    var isCuteNumber: Int = 0

    class UserServices : BaseModel() {
        var id: Int = 0
        var name: String = ""
        @SerializedName("bg_color")
        var color: String = ""
    }

    class UserService : BaseModel() {
        var id: String = ""
        @SerializedName("per_price")
        var unit: Int = 0
        @SerializedName("service_type")
        var type: String = ""
        var title: String = ""
    }

    class UserSwitch : BaseModel() {
        var status: Int = 0
        var name: String = ""
        var key: String = ""
    }

    class UserGift : BaseModel() {
        var quantity: Int = 0
        var name: String = ""
        var icon: String = ""
    }

    class UserRole : BaseModel() {
        /**
         * When user_role has no user key, the role stays "user".
         */
        var user: String = "user"
        var permission: String = ""
    }

    /**
     * As a data class, equals and hashCode compare all four properties.
     */
    data class UserInfoVoice(
        var url: String? = null,
        var time: String = "",
        @SerializedName("auth_voice_status")
        var authVoiceID: Int = 0,
        @SerializedName("auth_voice_today")
        var authVoiceToday: Boolean = false // 今天是否已审核
    ) : BaseModel()

    class UserVideo : BaseModel() {
        var url: String? = null
        var cover: String? = null
    }

    data class Grade(
        var id: Int = 0,
        var name: String = "",
        var key: String = "",
        var icon: String = ""
    ) : BaseModel()


    data class Room(
        var name: String = ""
    ) : BaseModel()

    class PhotoFeed(
        var type: String = "",
        var url: String = "",
        var cover: String = ""
    ) : BaseModel()

    class Approve: BaseModel() {
        @SerializedName("bind_mobile")
        var bindMobile: Int = 0

        @SerializedName("is_agency_top_up")
        var isAgencyTopUp: Int = 0
    }

    /**
     * The constructor defaults let UserLevel(level) build one with only currentLevel set, as
     * convertUserInfo does.
     */
    class UserLevel(
        @SerializedName("current_level")
        var currentLevel: Int = 0,
        @SerializedName("current_exp")
        var currentExp: Long = 0,
        @SerializedName("next_exp")
        var nextExp: Long = 0,
        @SerializedName("next_level")
        var nextLevel: Int = 0
    ) : BaseModel()
}
