/*
 * Plain holder for one online-user row: avatar, nickname and uid.
 */
package com.my.miaoyu.component.activity.chatroom2.act.online

class OnlineListItem(
    var avatar: String,
    var nickname: String,
    var uid: String
)
