/*
 * Models a chat room response: its number, open flag, type, room ids, name, cover and background,
 * notice, tags, owner, config, detail, auction, switches, right tag and share data. It implements
 * Serializable, and so do its nested Switch, WxShare and Detail types. Gson fills the renamed
 * fields through SerializedName keys.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChatRoom : BaseModel(), Serializable {
    var number: String = ""

    @SerializedName("is_open")
    var isOpen: Int = 0

    @SerializedName("is_cute_number")
    var isCuteNumber: Int = 0

    /**
     * The JSON key fun_type is read into type.
     */
    @SerializedName("fun_type")
    var type: String = ""

    @SerializedName("nim_room_id")
    var nimRoomId: String = ""

    var name: String = ""

    @SerializedName("cover_url")
    var coverUrl: String = ""

    @SerializedName("bg_url")
    var bgUrl: String = ""

    @SerializedName("system_notice")
    var systemNotice: String = ""
    /**
     * Starts as an empty list, while the nullable fields below start as null.
     */
    var tag: List<Tag> = mutableListOf()
    var user: UserInfoExt? = null
    var config: RoomConfig? = null
    var detail: Detail? = null
    var auction: RoomAuction? = null
    /**
     * Nullable, unlike tag, so a missing switch list stays null instead of empty.
     */
    var switch: List<Switch>? = null

    @SerializedName("right_tag")
    var rightTag: RightTag? = null

    @SerializedName("wx_share")
    var share: WxShare? = null

    class Switch : BaseModel(), Serializable {
        var status: Int = 0
        var name: String = ""
        var key: String = ""
    }

    /**
     * Both share payloads are kept as untyped maps named p for timeline and u for app_message.
     */
    class WxShare : Serializable {
        @SerializedName("timeline")
        var p: Map<String, Any>? = null

        @SerializedName("app_message")
        var u: Map<String, Any>? = null
    }

    class Detail : BaseModel(), Serializable {
        @SerializedName("is_lock")
        var isLock: Int = 0

        /**
         * The pop count arrives as a string, not a number.
         */
        @SerializedName("pop_count")
        var popCount: String = ""
        var notice: String = ""
    }
}
