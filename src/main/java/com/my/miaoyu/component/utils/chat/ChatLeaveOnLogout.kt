package com.my.miaoyu.component.utils.chat

import com.my.miaoyu.component.utils.ChatLogUtil

/**
 * 语音房的入口, 只为登出 (LogoutUtil) 时离开房间、首页 (MainActivity) 的房间动作、黑名单页取当前房间 (viewModel) 和充值时问是否在视频通话 (isChatting, chatType):
 * Chat.kt 仍在 compile-excludes.txt 中 (语音房那一项补齐它), 它进入构建时删去本文件. 未进房时 Chat.leaveChat 只结束
 * 房间日志, Chat.doAction 无房间可作用 (Chat.iChat 为空), viewModel 不带房间, 与此相同.
 */
class Chat {
    companion object {
        val viewModel = ChatViewModel()

        val chatType = -1

        fun isChatting() = false

        fun leaveChat() {
            ChatLogUtil.end()
        }

        fun doAction(
            action: String,
            params: Array<Any?> = emptyArray(),
            result: (code: Int, result: Any?) -> Unit = { _, _ -> }
        ) {
        }
    }
}
