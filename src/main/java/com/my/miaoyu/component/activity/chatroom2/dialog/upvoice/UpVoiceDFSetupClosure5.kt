/*
 * Click handler that resets the dialog for its current side, then reloads the request queue or,
 * after fetching the member count, the fixed members.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.upvoice

import android.view.View

internal class UpVoiceDFSetupClosure5(private val df: UpVoiceDF) : View.OnClickListener {

    override fun onClick(view: View) {
        df.reset(df.isLoadLeft)
        if (df.isLoadLeft) {
            df.showRequestVoiceQueueList()
        } else {
            df.getRoomMemberNum {
                df.showRoomFixedMember()
            }
        }
    }
}
