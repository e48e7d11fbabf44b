/*
 * Data holders for the floating views: a base with the avatar image string, a room model with room
 * and owner names, and a personal model with nothing extra.
 */
package com.my.miaoyu.component.activity.chatroom2.widget

/** 音视频小窗的数据: 头像 (房间小窗另有房名与房主) */
open class ChatPopupModel {
    var img: String = ""
}

class ChatRoomModel : ChatPopupModel() {
    var roomName: String = ""
    var userName: String = ""
}

class ChatPersonalModel : ChatPopupModel()
