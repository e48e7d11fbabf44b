/*
 * Click listener that opens an emoji selector over the video call activity and forwards the value
 * the selector passes to its lambda to act.superSendEmoji.
 */
package com.my.miaoyu.component.call.one2one.video

import android.view.View
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDF

internal class VideoTalkingActSetupViewClosure5(private val act: VideoTalkingAct) : View.OnClickListener {
    override fun onClick(view: View) {
        EmojiSelectorDF.getInstance { act.superSendEmoji(it) }.show(act)
    }
}
