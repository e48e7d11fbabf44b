package com.my.miaoyu.component.activity.chatroom2.widget

/** 连击数量条的一项: 数量及是否选中 */
data class ComboListItem(val level: String, var isSelected: Boolean = false)
