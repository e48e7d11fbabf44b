/*
 * Handles taps on the mic button, with three outcomes chosen from Chat.viewModel. A seated user is
 * asked to confirm leaving the seat through downFromSeat. A user with a queue count is shown their
 * queue position, with an option to leave the queue. Anyone else goes through the activity's queue
 * permission check.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.view.View

import com.my.base.network.exception.RxError
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.dialog.queue.QueuePositionDialogFrg
import com.my.miaoyu.component.utils.chat.Chat

class BaseChatRoomActSetupMicBtnClosure(val activity: BaseChatRoomAct<*>):View.OnClickListener {
    override fun onClick(v: View) {
        if (Chat.viewModel.isInSeat.value == true) {
            activity.apply {
                buildMsgDialog(
                        message = getString(R.string.cs_down_micphone),
                        leftText = getString(R.string.cs_confirm),
                        rightText = getString(R.string.cs_cancel),
                        leftListener = {
                            downFromSeat(callback = { code: Int, result: Any? ->
                                if (code != 0) {
                                    // A code of 0 is success and shows nothing. On any other code,
                                    // an RxError's own message is shown, otherwise a generic
                                    // failure string.
                                    if (result is RxError) {
                                        showToast(result.message)
                                    } else {
                                        showToast(getString(R.string.cs_down_micphone_failed))
                                    }
                                }
                            })
                        }
                )
            }
        } else {

            // A missing count maps to -1. So null leads to validQueuePermission, while a count of
            // 0 still opens the queue position dialog with position 0.
            if ((Chat.viewModel.myQueueCount.value ?: -1) >= 0) {
                val nimRoomId = activity.nimRoomId
                // Without a room id, no dialog is shown and the tap does nothing further.
                if (nimRoomId != null) {
                    // The dialog receives the fixed room type "intent_room_type_common". Its
                    // callback is activity.removeFromQueue.
                    QueuePositionDialogFrg.getInstance(
                            nimRoomId, Chat.viewModel.myQueueCount.value ?: 0, "intent_room_type_common",
                            { activity.removeFromQueue() }
                    )
                            .show(activity)
                }
            } else {
                activity.apply { validQueuePermission() }
            }
        }
    }
}
