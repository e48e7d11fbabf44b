/*
 * Receives chat-room events through IChatRoomCallback and turns them into UI changes on the
 * wrapped BaseChatRoomAct. Retry and failure codes decide whether the loading dialog is shown or
 * dismissed, and whether a retry dialog, a password prompt or a leave-room dialog follows. On a
 * successful entry it first copies the room id from Chat.viewModel into the activity, because the
 * announcement messages built on the first entry are addressed to it. It then sets up the
 * preset-message helper and the message fragment.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.base.util.loggerD
import com.my.base.util.showDialog
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.miaoyu.AppApplication
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat
import com.my.miaoyu.component.utils.chat.ConstantCode
import com.my.miaoyu.component.utils.chat.IChatRoomCallback
import com.netease.nim.uikit.miaoyu.NimMsgRoomCache
import com.netease.nim.uikit.miaoyu.attachment.EnterRoomAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomAnnouncementAttachment
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum

class BaseChatRoomActChatRoomCallbackClosure internal constructor(private val activity: BaseChatRoomAct<*>) : IChatRoomCallback {
    override fun leaveChat() {
        activity.finish()
    }

    /**
     * Codes outside 0 to 3 match no branch and change nothing.
     */
    override fun retry(code: Int) {
        when (code) {
            // 尝试进入聊天室
            0 -> {
                activity.showLoading(activity.getString(R.string.cs_recon_room))
            }

            //成功进入聊天室
            1 -> {
                activity.loadingDialog?.dismiss()
            }

            //进入聊天室失败，提示用户是否重试进入聊天室
            2 -> {
                activity.loadingDialog?.dismiss()
                // The lambda passed here asks Chat to run its retryJoinRoom action.
                activity.buildMsgDialog(
                    activity.getString(R.string.cs_notify),
                    activity.getString(R.string.cs_retry),
                    activity.getString(R.string.cs_cancel),
                    activity.getString(R.string.cs_recon_room_failed),
                    { Chat.doAction("retryJoinRoom") }
                )
            }

            //密码错误，弹出输入密码的弹窗
            3 -> {
                activity.loadingDialog?.dismiss()
                activity.enterWithPwd()
            }
        }
    }

    override fun enterRoomFailed(code: Int, mes: String?) {
        // The loading dialog is dismissed before the code is checked, so no failure branch leaves
        // it on screen.
        activity.loadingDialog?.dismiss()
        when (code) {
            //密码错误
            ConstantCode.S_LOCK_ROOM -> {
                activity.enterWithPwd()
            }
            //密码为空
            ConstantCode.S_PWD_ERROR -> {
                showToast(mes)
                activity.enterWithPwd()
            }
            //进入房间失败
            else -> {
                // Any other code shows the server message in a dialog, and that dialog's cancel
                // action leaves the chat and closes the activity.
                activity.showDialog(
                    content = activity.getString(R.string.cs_enter_room_failed, mes),
                    positive = "确定",
                    cancel = {
                        Chat.leaveChat()
                        activity.finish()
                    }
                )
            }
        }
    }

    override fun enterRoomSuccess(isFirst: Boolean) {
        loggerD("ChatRoomAct", "enter room success")

        // This must come before the announcements below, since both messages are created for this
        // room id.
        activity.nimRoomId = Chat.viewModel.nimRoomId

        activity.loadingDialog?.dismiss()
        //仅首次进入时发送系统消息
        if (isFirst) {
            //发送系统消息
            //1 系统公告
            Chat.viewModel.systemNotice.value?.let { str1 ->
                str1.takeIf { it.isNotBlank() }?.also {
                    // A null or blank system notice is skipped; otherwise a notice such as Welcome
                    // becomes the system-notice label, a colon, then Welcome.
                    val ma = RoomAnnouncementAttachment().also {
                        it.message =
                            AppApplication.context.getString(R.string.str_system_notice) + ":" + str1
                    }
                    val msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                        activity.nimRoomId,
                        ma
                    )
                    // The message gets a success status and is put straight into NimMsgRoomCache;
                    // no send call is made for it here.
                    msg.status = MsgStatusEnum.success
                    NimMsgRoomCache.addItem(msg)
                }
            }

            //2 房间公告
            Chat.viewModel.notice.value?.let { str1 ->
                str1.takeIf { it.isNotBlank() }?.also {
                    // The room notice takes the same path, with the room-notice label as its
                    // prefix.
                    val ma = RoomAnnouncementAttachment().also {
                        it.message =
                            AppApplication.context.getString(R.string.str_room_notice) + ":" + str1
                    }
                    val msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                        activity.nimRoomId,
                        ma
                    )
                    msg.status = MsgStatusEnum.success
                    NimMsgRoomCache.addItem(msg)
                }
            }

            //3 进房间公告(隐藏时不显示)
            if (!LoginContext.instance.isHideEnterRoom()) {
                // This is posted on NimChatObs only when the user has not chosen to hide room
                // entry; a null user gives an empty uid and name and a null adornAsset.
                val userInfo = LoginContext.instance.user
                NimChatObs.instance.post(
                    NimChatObsModel(
                        17,
                        EnterRoomAttachment.EnterRoomModel(
                            userInfo?.uid ?: "",
                            "",
                            0,
                            userInfo?.adornAsset
                        ).also { it.name = userInfo?.nickname ?: "" })
                )
            }
        }

        //初始化 预设消息 UI
        activity.setupSendTxtHelper()

        // This runs on every successful entry, first or not, after the preset-message helper is
        // set up.
        activity.initMessageFragment()
    }
}
