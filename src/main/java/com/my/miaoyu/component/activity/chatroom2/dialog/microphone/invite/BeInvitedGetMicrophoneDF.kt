/*
 * Dialog fragment shown when the user is invited onto a microphone; it hands its layout, binding
 * variable id and view model class to BaseObsDialogFrg and adds no setup logic.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.microphone.invite

import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.databinding.DfBeInvitedGetMicrophoneBinding

class BeInvitedGetMicrophoneDF : BaseObsDialogFrg<DfBeInvitedGetMicrophoneBinding, BeInvitedGetMicrophoneDFVM>() {
    override fun getVariableId() = 4

    override fun getLayoutId() = R.layout.df_be_invited_get_microphone

    override fun getClazz() = BeInvitedGetMicrophoneDFVM::class.java

    override fun setup() {
    }
}
