/*
 * Callback for typed text: it sends the text through the activity's superSendText, then dismisses
 * the dialog it came from.
 */
package com.my.miaoyu.component.call.one2one.video

import com.my.base.view.BaseDialogFrg

internal class VideoTalkingActSetupViewClosure4x1(
    private val closure: VideoTalkingActSetupViewClosure4
) : (String, BaseDialogFrg) -> Unit {
    override fun invoke(txt: String, dialog: BaseDialogFrg)  {
        closure.act.superSendText(txt)
        dialog.dismiss()
    }
}
