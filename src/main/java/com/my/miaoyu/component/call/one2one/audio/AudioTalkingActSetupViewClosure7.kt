/*
 * Click listener that asks Chat to run the "enable_voice" action, whichever view was clicked.
 */
package com.my.miaoyu.component.call.one2one.audio

import android.view.View
import com.my.miaoyu.component.utils.chat.Chat

internal object AudioTalkingActSetupViewClosure7 : View.OnClickListener {

    override fun onClick(v: View) {
        Chat.doAction("enable_voice")
    }

}
