/*
 * Holds one settings-menu row: a type code, icon value and title.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.settings

data class RoomSettingsItem(
    var type: Int,
    var icon: Int,
    var title: String
)
