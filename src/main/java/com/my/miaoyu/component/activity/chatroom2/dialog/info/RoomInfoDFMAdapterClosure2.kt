/*
 * Supplies a new background adapter that starts with an empty list.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.info

/**
 * 选择背景图
 * 创建背景图Adapter
 */
object RoomInfoDFMAdapterClosure2 : () -> ModifyRoomInfoBgAdapter {
    override fun invoke() = ModifyRoomInfoBgAdapter(ArrayList())
}
