/*
 * Wraps the NetEase IM chat room service so the app can join and leave a room, read the room queue
 * and page through members, and react to connection and kick-out events. enterRoom sends the
 * logged-in user's age, gender and level with the enter request. On success it sets
 * hasEnterSuccess, asks Chat to refresh the queue count and registers the status and kick-out
 * observers, which logoutChatRoom unregisters before exiting. The two observers share retryEnter
 * and hasEnterSuccess and turn SDK events into Chat actions or BEKICK posts on NimChatObs.
 */
package com.my.miaoyu.component.utils.chat

import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.miaoyu.NimMsgRoomCache
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObs
import com.netease.nim.uikit.miaoyu.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.util.Entry

object NimRoomHelper {
    /**
     * Cleared at the start of every enterRoom and set only in its onSuccess; onlineStatus reads it
     * so an UNLOGIN is treated as a kick only after an entry has succeeded.
     */
    var hasEnterSuccess = false
    const val TAG = "NimRoomHelper"

    /**
     * Holds the pending enter future; it is set back to null only on success.
     */
    private var enterRequest: AbortableFuture<EnterChatRoomResultData>? = null

    //进入云信聊天室
    fun enterRoom(
        nimRoomId: String?,
        success: (EnterChatRoomResultData) -> Unit = {},
        failed: (Int) -> Unit = {},
    ) {
        // A null or blank id reports -2 without calling the SDK and leaves hasEnterSuccess as it
        // was.
        if (nimRoomId.isNullOrBlank()) {
            failed(-2)
            return
        }
        hasEnterSuccess = false
        val data = EnterChatRoomData(nimRoomId)
        // A fresh map is made here so the !! below cannot fail; with no logged-in user the map is
        // sent empty, and level falls back to 0 when userLevel or currentLevel is null.
        data.extension = mutableMapOf()
        LoginContext.getInstance().user?.also {
            data.extension!!["age"] = it.age
            data.extension!!["gender"] = it.gender
            data.extension!!["level"] = it.userLevel?.currentLevel ?: 0
        }
        enterRequest = NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 1)
        enterRequest?.setCallback(object : RequestCallback<EnterChatRoomResultData> {
            override fun onSuccess(result: EnterChatRoomResultData) {
                NimUIKit.enterChatRoomSuccess(result, false)
                // The flag is set before success(result) runs, so the caller already sees
                // hasEnterSuccess as true.
                hasEnterSuccess = true
                Chat.doAction("refreshQueueCount")
                success(result)
                enterRequest = null
                // Registering also resets retryEnter to false, so the first LOGINED status after
                // entry starts no rejoin.
                registerOnLineStatus(true)
                loggerD(TAG, "enter room success")
            }

            override fun onFailed(code: Int) {
                loggerD(TAG, "enter room failed $code")
                failed(code)
            }

            // Exceptions reach the caller as -1, apart from SDK failure codes and the -2 used for
            // a blank id.
            override fun onException(exception: Throwable) = failed(-1)

        })
    }

    fun logoutChatRoom(nimRoomId: String?) {
        loggerD(TAG, "登出云信聊天室$nimRoomId")
        // Observers are removed before exitChatRoom, so status and kick events that come after
        // this call no longer reach onlineStatus or kickOutObserver.
        registerOnLineStatus(false)
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(nimRoomId)
        NimUIKit.exitedChatRoom(nimRoomId)
        NimMsgRoomCache.clear()
    }

    fun getQueue(roomId: String?, success: (List<Entry<String, String>>) -> Unit) {
        // A null roomId does nothing; on failure success is never called and the error is only
        // logged.
        roomId?.let {
            NIMClient.getService(ChatRoomService::class.java).fetchQueue(it)
                .setCallback(object : RequestCallback<List<Entry<String, String>>> {
                    override fun onSuccess(param: List<Entry<String, String>>) {
                        success(param)
                    }

                    override fun onFailed(code: Int) {
                        loggerD(TAG, "getQueue failed $code")
                    }

                    override fun onException(exception: Throwable) {
                        loggerD(TAG, "getQueue onException $exception")
                    }
                })
        }
    }

    fun getChatRoomMember(
        roomId: String,
        memberQueryType: MemberQueryType,
        time: Long,
        limit: Int,
        succ: (List<ChatRoomMember>?) -> Unit,
        fail: () -> Unit,
    ) {
        val request =
            NIMClient.getService(ChatRoomService::class.java).fetchRoomMembers(roomId, memberQueryType, time, limit)
        request.setCallback(object : RequestCallbackWrapper<List<ChatRoomMember>>() {
            override fun onResult(
                code: Int,
                result: List<ChatRoomMember>?,
                exception: Throwable?,
            ) {

                // Only code 200 counts as success, and result is passed on even when it is null.
                if (code == 200) {
                    succ(result)
                } else {
                    loggerD("fetch members by page failed, code:$code")
                    fail()
                }
            }
        })
    }

    /**
     * Trace: registration sets retryEnter to false, the first LOGINED only sets it to true, and
     * each later LOGINED, such as after a reconnect, dispatches retryJoinRoom and refreshRoomInfo.
     */
    private val onlineStatus = Observer<ChatRoomStatusChangeData> {
        if (it.status == StatusCode.LOGINED) {
            if (retryEnter) {
                Chat.doAction("retryJoinRoom")
                Chat.doAction("refreshRoomInfo")
            }
            retryEnter = true
        } else if (it.status == StatusCode.UNLOGIN) {
            if (hasEnterSuccess) {
                val errorCode = NIMClient.getService(ChatRoomService::class.java).getEnterErrorCode(it.roomId)
                // With one of these enter error codes after a successful entry, the drop is posted
                // as BEKICK with the user's uid, or an empty string when no user is logged in.
                if (errorCode in listOf(13001, 13002, 13003, 403, 404, 414)) {
                    loggerD(TAG, "error code is $errorCode")
                    NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.BEKICK, LoginContext.getInstance().user?.uid ?: ""))
                }
            }
        }
    }

    /**
     * onlineStatus is built above this line but reads retryEnter only when an event arrives, so
     * the order of declaration does not matter.
     */
    private var retryEnter = false
    /**
     * A single flag registers or unregisters both observers together.
     */
    fun registerOnLineStatus(register: Boolean = true) {
        retryEnter = false
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeOnlineStatus(onlineStatus, register)
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeKickOutEvent(kickOutObserver, register)
    }

    /**
     * Every kick-out event shows a toast, posts BEKICK and leaves the chat. A manager kick,
     * blacklisting and a conflicting login share one blacklist message, and a null reason falls
     * back to the unknown-reason message.
     */
    private var kickOutObserver: Observer<ChatRoomKickOutEvent> = Observer {
        it.reason?.also { reason ->
            when (reason) {
                ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER ->
                    showToast(getStrFromRes(R.string.utils_u_in_room_blacklist))


                ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED ->
                    showToast(getStrFromRes(R.string.utils_u_in_room_blacklist))


                ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN ->
                    showToast(getStrFromRes(R.string.utils_u_in_room_blacklist))


                ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID ->
                    showToast(getStrFromRes(R.string.utils_room_is_closed))


                ChatRoomKickOutEvent.ChatRoomKickOutReason.ILLEGAL_STAT ->
                    showToast(getStrFromRes(R.string.utils_current_state_exception))


                else ->
                    showToast(getStrFromRes(R.string.utils_can_not_join_room_unknown_reason))

            }
        } ?: showToast(getStrFromRes(R.string.utils_can_not_join_room_unknown_reason))

        // This post and leaveChat run after the toast for every reason, including a null one.
        NimChatObs.instance.post(NimChatObsModel(NimChatObsModel.BEKICK, LoginContext.getInstance().user?.uid ?: ""))
        Chat.leaveChat()
    }
}
