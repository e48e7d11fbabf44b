package com.my.miaoyu.component.activity.chatroom2.dialog.microphone.setting

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * 麦克风设置 (MicrophoneSettingDF.kt 仍在 compile-excludes.txt 中: 缺 DfMicrophoneSettingBindingImpl 等): 只为房间设置中
 * "设置座位"一项的交接, 打开一个空的弹窗; 真实文件进入构建时删去本文件.
 */
class MicrophoneSettingDF : DialogFragment() {
    companion object {
        fun entrance(): MicrophoneSettingDF = MicrophoneSettingDF()
    }

    fun show(frg: Fragment) = show(frg.childFragmentManager, "MicrophoneSettingDF")
}
