/*
 * Decides how a request to enter a room, place or answer a private call, or open the call router
 * should proceed, given the call or room state held by Chat. Each check inspects Chat, may leave
 * the current chat or ask the user in a dialog, and then passes one of the routing codes to the
 * caller's goon callback. Code ranges follow the action: 1xxx for rooms, 2xxx for outgoing private
 * calls, 3xxx for answering, 4xxx for opening the router. Some branches end without calling goon,
 * so callers cannot assume a code always arrives.
 */
package com.my.miaoyu.component.activity.call.util

import android.content.Context
import com.my.base.util.getStrFromRes
import com.my.base.util.showDialog
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.call.router.CallRouterAct
import com.my.miaoyu.component.utils.chat.Chat

object ChatCheck {

    /**
     * Returned by check2room when the requested room is already the one being chatted in, so
     * nothing needs leaving.
     */
    const val TO_CURR_ROOM = 1003

    const val TO_ROOM = 1000
    const val TO_ROOM_FROM_ROOM = 1001
    const val TO_ROOM_FROM_PRIVATE = 1002
    const val TO_PRIVATE_SENDER = 2000
    const val TO_PRIVATE_FROM_ROOM_SENDER = 2001
    const val TO_CURR_PRIVATE_SENDER = 2003
    const val TO_PRIVATE_FROM_ROOM_WITH_CANCEL = 2004

    const val TO_PRIVATE_RECEIVER = 3000
    const val TO_PRIVATE_FROM_ROOM_RECEIVER = 3001

    const val TO_OPEN = 4000
    const val TO_OPEN_FROM_ROOM = 4001
    const val TO_OPEN_FROM_PRIVATE = 4002
    var tempRoomId: String = ""


    /**
     * Branch order matters: the same-room test must run before the room-chat tests, or re-entering
     * the current room would leave it first. For an auction room, Chat restarts in the target room
     * itself and goon is never called. During a private call, goon only fires if the user confirms
     * the hang-up dialog.
     */
    fun check2room(context: Context, roomId: String, type: String = "friend", goon: (Int) -> Unit, cancel: () -> Unit = { }) {

        when {
            Chat.isChatting().not() -> {
                goon(TO_ROOM)
            }
            Chat.viewModel.roomId == roomId -> {
                goon(TO_CURR_ROOM)
            }
            // chat type 1 is a room chat
            Chat.chatType == 1 && Chat.viewModel.type == "auction" -> {
                Chat.leaveChatRestartOther(roomId, type, false)
            }
            Chat.chatType == 1 -> {
                Chat.leaveChat()
                goon(TO_ROOM_FROM_ROOM)
            }
            else -> {
                val msg = getStrFromRes(R.string.call_if_enter_room_will_hang_up)
                val title = getStrFromRes(R.string.call_hold_on)
                val title2 = getStrFromRes(R.string.call_hang_up_and_enter)
                context.showDialog(
                        content = msg,
                        title = title,
                        title2 = title2,
                        cancel = {
                            cancel()
                        }) {
                    Chat.doAction("hang_up")
                    goon(TO_ROOM_FROM_PRIVATE)
                }

            }
        }

    }

    /**
     * From a room chat, goon fires whichever dialog button is pressed, and only the confirm path
     * leaves the room first. Calling the user already on the line reopens that call instead of
     * starting a new one.
     */
    fun check2privateSender(context: Context, otherUid: String, goon: (Int) -> Unit) {

        when {
            Chat.isChatting().not() -> {
                goon(TO_PRIVATE_SENDER)
            }
            Chat.chatType == 1 -> {
                val msg = getStrFromRes(R.string.call_enter_p2p_quit_room)
                val title = getStrFromRes(R.string.call_call_later)
                context.showDialog(
                        content = msg,
                        title = title,
                        title2 = getStrFromRes(R.string.call_call_now),
                        cancel = {
                            goon(TO_PRIVATE_FROM_ROOM_WITH_CANCEL)
                        }) {
                    Chat.leaveChat()
                    goon(TO_PRIVATE_FROM_ROOM_SENDER)
                }
            }
            otherUid == Chat.viewModel.receiver.uid -> {
                // Finishing the current router screen before restoring it avoids stacking a second
                // copy.
                if (context is CallRouterAct) {
                    context.finish()
                }
                CallRouterAct.restore(context)
            }
            else -> {
                // chat type 3 is voice, 4 is video
                val chatingStr = when (Chat.chatType) {
                    3 -> {
                        getStrFromRes(R.string.call_voice)
                    }
                    4 -> {
                        getStrFromRes(R.string.call_video)
                    }
                    else -> {
                        ""
                    }
                }
                // For any chat type other than 3 or 4, an empty string is put into the message.
                val msg = getStrFromRes(R.string.call_u_are_in_another_xxx_chat, chatingStr)
                showToast(msg)
            }
        }

    }

    /**
     * perDestory is checked first, so it yields TO_OPEN_FROM_PRIVATE even when isChatting is
     * false.
     */
    fun check2router(goon: (Int) -> Unit) {

        when {
            Chat.perDestory() -> {
                goon(TO_OPEN_FROM_PRIVATE)
            }
            Chat.isChatting().not() -> {
                goon(TO_OPEN)
            }
            Chat.chatType == 1  -> {
                goon(TO_OPEN_FROM_ROOM)
            }
            else -> {
                goon(TO_OPEN_FROM_PRIVATE)
            }
        }

    }

    /**
     * During a chat that is not a room chat, neither branch matches and goon is not called.
     */
    fun check2privateReceiver(goon: (Int) -> Unit) {

        when {
            Chat.isChatting().not() -> {
                goon(TO_PRIVATE_RECEIVER)
            }
            Chat.chatType == 1 -> {
                goon(TO_PRIVATE_FROM_ROOM_RECEIVER)
            }
        }

    }


}
