package com.my.miaoyu.component.activity.chatroom2.dialog.settings

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 房间设置 (RoomSettingsDF.kt 仍在 compile-excludes.txt 中: 缺 RoomSettingsDfBinding 等, 房间设置一项补齐): 只为语音房顶栏按钮的交接,
 * 打开一个空的弹窗; 真实文件进入构建时删去本文件.
 */
class RoomSettingsDF : DialogFragment() {
    companion object {
        fun entrance(onEvent: (res: Int) -> Unit): RoomSettingsDF = RoomSettingsDF()
    }

    fun show(act: FragmentActivity) = show(act.supportFragmentManager, "RoomSettingsDF")
}
