/*
 * Top-level container of color attributes; each section is optional and stays null when its key is
 * missing from the response.
 */
package com.my.base.network.model

import com.google.gson.annotations.SerializedName

class ColorAttributes : BaseModel() {

    var common: ColorAttrCommon? = null
    var avatar: ColorAttrAvatar? = null
    var nickname: ColorAttrNickname? = null
    var grade: ColorAttrGrade? = null
    @SerializedName("join_room_anim") var joinRoomAnim: ColorAttrJoinRoomAnim? = null
    @SerializedName("chat_box") var chatBox: ColorAttrChatBox? = null

}
