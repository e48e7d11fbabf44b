package com.my.miaoyu.component.activity.chatroom2.dialog.info

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * 房间信息 (RoomInfoDF.kt 仍在 compile-excludes.txt 中: 缺 DfRoomInfoBinding 等): 只为房间设置中"房间设置"一项的交接,
 * 暂不打开任何界面; 真实文件进入构建时删去本文件.
 */
class RoomInfoDF : DialogFragment() {
    companion object {
        fun entrance(context: Context, roomId: String) {}
    }
}
