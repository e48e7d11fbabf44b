package com.my.miaoyu.component.activity.chatroom2.dialog.emoji

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.my.base.emoji.Emoji

/**
 * 表情选择框 (EmojiSelectorDF.kt 仍在 compile-excludes.txt 中, 语音房一项补齐): 只为通话页表情按钮的交接, 打开一个空的弹窗;
 * 真实文件进入构建时删去本文件.
 */
class EmojiSelectorDF : DialogFragment() {
    companion object {
        fun getInstance(selected: (Emoji) -> Unit): EmojiSelectorDF = EmojiSelectorDF()
    }

    fun show(act: FragmentActivity) = show(act.supportFragmentManager, "EmojiSelectorDF")
}
