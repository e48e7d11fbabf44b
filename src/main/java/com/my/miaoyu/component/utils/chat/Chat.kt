package com.my.miaoyu.component.utils.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.my.base.network.model.ChatRoomSeat
import com.my.base.util.RoleManager
import com.my.miaoyu.component.activity.chatroom2.widget.ChatPersonalModel
import com.my.miaoyu.component.activity.chatroom2.widget.ChatPopupModel
import com.my.miaoyu.component.activity.chatroom2.widget.ChatRoomModel
import com.my.miaoyu.component.utils.ChatLogUtil

class Chat {

    companion object {

        const val R_COMPERE = 1 // 主持
        const val R_USER = 3// 普通用户/麦位用户

        const val R_OWNER = 4// 房主/房间管理员/麦位用户

        const val ROOM_TYPE_FRIEND = "friend" // 游戏房（好友比拼）


        const val ROOM_TYPE_AUCTION = "auction"// 竞拍房

        const val ROOM_TYPE_APPOINTMENT = "meet"// 约玩房


        const val T_VIDEO = 4// 视频
        const val T_AUDIO = 3// 音频
        const val T_ROOM = 1// 语音房


        fun instance(): Chat = ChatHolder.getInstance()

        /**
         * use for :
         * inject [AppCompatActivity] into [ChatRequestManager] to make chat funs easy to use
         */
        fun with(act: AppCompatActivity) = ChatRequestManager(act, instance())

        /**
         * use for :
         * inject [Fragment] into [ChatRequestManager] to make chat funs easy to use
         */
        fun with(frg: Fragment) = ChatRequestManager(frg, instance())


        fun getViewModel() = instance().chatViewModel

        fun isChatting() = instance().isChatting

        fun perDestory() = instance().perDestory

        fun getChatType() = instance().chatType

        fun doAction(
            action: String,
            params: Array<Any?> = emptyArray(),
            result: (code: Int, result: Any?) -> Unit = { _, _ -> }
        ) {
            instance().iChat?.doActionWithParams(action, *params, result = result)

        }

        fun leaveChat() {
            instance().iChat?.leaveChat()
            ChatLogUtil.end()
        }

        fun leaveChatRestartOther(roomId: String, type: String, force: Boolean) {
            instance().iChat?.leaveChatRestartOther(roomId, type, force)
        }

        fun getUserRoleInCurrRoom(uid: String): Int {
            // 用户的角色：主持or房主or麦位用户
            val r: Int
            r = if (instance().chatViewModel.compere.value?.uid == uid) {
                R_COMPERE
            } else if (instance().chatViewModel.owner.value?.uid == uid || RoleManager.isMeRoomAdmin) {
                R_OWNER
            } else {
                R_USER
            }
            return r
        }

        fun isInSeat(uid: String): Boolean {
            instance().chatViewModel.anchors.value?.forEach {
                if (it.value.uid == uid) {
                    return true
                }
            }
            return false
        }

    }


    private object ChatHolder {
        private val instance = Chat()
        internal fun getInstance() = instance
    }


    // 可通过 Chat.getViewModel() 获取 viewModel 数据
    var chatViewModel: ChatViewModel = ChatViewModel()
    var iChat: IChat? = null


    private var isChatting = false
    private var perDestory = false

    // 聊天类型共分两种：房间/单聊
    private var chatType = -1


    fun onStartChat(chatType: Int, c: IChat) {
        iChat = c
        isChatting = true
        this.chatType = chatType
        val model: ChatPopupModel? = when (chatType) {
            T_ROOM -> {
                ChatRoomModel().apply {
                    img = chatViewModel.avatar.value ?: ""
                    roomName = chatViewModel.roomName.value ?: ""
                    userName = "[房主]${chatViewModel.owner.value?.nickname}"
                }
            }
            T_AUDIO -> {
                ChatPersonalModel().apply {
                    img = chatViewModel.otherAvatar
                }
            }
            else -> null
        }
        model?.let { ChatPopupManager.instance().startChat(chatType, it) }
    }

    fun onEndChat() {
        isChatting = false
        chatType = -1
        chatViewModel = ChatViewModel()
        iChat = null
        ChatPopupManager.instance().endChat()
    }

    fun onCreate() {
        ChatPopupManager.instance().onCreate()
    }


    fun onDestroy() {
        if (isChatting) {
            ChatPopupManager.instance().onDestroy()
        }
    }

}
