/*
 * Click listener for the video call screen that opens a comment dialog with a localized prompt. It
 * passes a VideoTalkingActSetupViewClosure4x1 built from this listener, which can reach the public
 * act field.
 */
package com.my.miaoyu.component.call.one2one.video

import android.view.View
import com.my.base.util.getStrFromRes
import com.my.miaoyu.R
import com.my.miaoyu.component.widget.EditCommentDiaFrg

internal class VideoTalkingActSetupViewClosure4(val act: VideoTalkingAct) : View.OnClickListener {
    override fun onClick(view: View) {
        EditCommentDiaFrg.getInstance(
            getStrFromRes(R.string.call_please_enter_text),
            VideoTalkingActSetupViewClosure4x1(this)
        ).show(act)
    }
}
