/*
 * Handles a tap on a chat room seat, choosing what to do from the current user's role and seat
 * state in Chat.viewModel. Owners and comperes get the activity's seat management bottom sheet.
 * Users already seated switch seats through a changeSeat action. Everyone else is either told they
 * are queued or the seat is frozen, or is asked to join the queue for that seat.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom.widget.ChatSeatView
import com.my.miaoyu.component.utils.chat.Chat

class BaseChatRoomActJoinAnchorSeatClosure(val activity:BaseChatRoomAct<*>):(ChatSeatView)->Unit {
    override fun invoke(seatView: ChatSeatView) {
        // A seat counts as banned only when seatBan is exactly 1, so a seat view with no
        // chatRoomSeat is treated as open.
        val seatBanned = seatView.chatRoomSeat?.seatBan == 1;
        when {
            // Owner is checked before compere and before seat state, so an owner who is already
            // seated still gets the bottom sheet rather than a seat change.
            Chat.viewModel.isMeOwner.value == true -> {
                //是房主
                activity.buildBottomSheet(seatType = seatView.seatType, isBan = seatBanned)
            }
            Chat.viewModel.isMeCompere.value == true -> {
                //是主持人
                activity.buildBottomSheet(seatType = seatView.seatType, isBan = seatBanned)
            }
            Chat.viewModel.isInSeat.value == true -> {
                //用户已经在麦位上，点其他麦位时切换到该麦位
                if (seatBanned) {
                    showToast(activity.getString(R.string.cs_seat_freeze))
                    return
                }
                Chat.doAction("changeSeat", arrayOf(seatView.seatType.toString()),
                        BaseChatRoomActJoinAnchorSeatClosure1x1(this))
            }
            else -> {
                // A missing count becomes -1. Only a count above 0 counts as already queued here,
                // so 0 or -1 falls through to the ban check and then the queue dialog.
                val myQueueCount: Int = Chat.viewModel.myQueueCount.value ?: -1
                when {
                    (myQueueCount) > 0 -> {
                        //用户当前已经在麦上排队中，提示已在排队
                        showToast(activity.getString(R.string.cs_already_in_queue))
                    }

                    seatBanned -> {
                        showToast(activity.getString(R.string.cs_seat_freeze))
                    }
                    else ->
                        activity.apply {
                            // The left button stores the tapped seat type on the activity before
                            // validQueuePermission runs.
                            activity.buildMsgDialog(
                                    leftText = getString(R.string.cs_up_queue_mes),
                                    rightText = getString(R.string.cs_cancel),
                                    message = getString(R.string.cs_if_up_queue_mes),
                                    leftListener = {
                                        clickSeatType = seatView.seatType
                                        validQueuePermission()
                                    }
                            )
                        }
                }

            }
        }
    }
}
