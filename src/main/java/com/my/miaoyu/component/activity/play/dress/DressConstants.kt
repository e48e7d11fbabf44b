/*
 * Holds the string keys for the four dress-up tab categories: avatar frame, nickname frame, chat
 * box and entry effect.
 */
package com.my.miaoyu.component.activity.play.dress

object DressConstants {
    // 头像框
    const val TAB_AVATAR = "avatar"

    // 昵称框
    const val TAB_NICKNAME = "nickname"

    // 聊天框
    const val TAB_CHAT_BOX = "chat_box"

    // 进场特效
    const val TAB_JOIN_ANIM = "join_room_anim"
}
