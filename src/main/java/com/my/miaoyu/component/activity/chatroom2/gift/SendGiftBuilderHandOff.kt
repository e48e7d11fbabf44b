package com.my.miaoyu.component.activity.chatroom2.gift

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.my.base.network.model.UserInfoExt

/**
 * 送礼框 (SendGiftBuilder.kt 与 SendGiftWithActionsDF 仍在 compile-excludes.txt 中, 语音房一项补齐): 只为通话页送礼按钮的交接,
 * 打开一个空的弹窗; 真实文件进入构建时删去本文件.
 */
object SendGiftBuilder {
    fun buildP2PToOne(channel: String, model: UserInfoExt, sendType: String = "type_ordinary") = SendGiftHandOffDF()

    class SendGiftHandOffDF : DialogFragment() {
        fun show(act: FragmentActivity) = show(act.supportFragmentManager, "SendGiftWithActionsDF")
    }
}
