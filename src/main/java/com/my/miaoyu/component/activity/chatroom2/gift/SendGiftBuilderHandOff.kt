package com.my.miaoyu.component.activity.chatroom2.gift

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserInfoForGift

/**
 * 送礼框 (SendGiftBuilder.kt 与 SendGiftWithActionsDF 仍在 compile-excludes.txt 中, 房间送礼一项补齐): 只为通话页与语音房送礼按钮的交接,
 * 打开一个空的弹窗; 真实文件进入构建时删去本文件.
 */
object SendGiftBuilder {
    fun buildToOne(roomId: String, model: UserInfoExt, actions: Array<String>, pCallback: ((String, View, UserInfoForGift) -> Unit)) =
        SendGiftHandOffDF()

    fun buildToMany(roomId: String, models: List<UserInfoExt>) = SendGiftHandOffDF()

    fun buildP2PToOne(channel: String, model: UserInfoExt, sendType: String = "type_ordinary") = SendGiftHandOffDF()

    class SendGiftHandOffDF : DialogFragment() {
        fun show(act: FragmentActivity) = show(act.supportFragmentManager, "SendGiftWithActionsDF")
    }
}
