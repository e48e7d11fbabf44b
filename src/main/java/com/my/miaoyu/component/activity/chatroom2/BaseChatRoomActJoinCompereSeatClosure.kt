/*
 * Runs when the compere seat is tapped. Users who may be compere, and owners, are asked to confirm
 * taking the seat, which then goes through validComperePermission. Anyone else only sees an
 * explanatory dialog.
 */
package com.my.miaoyu.component.activity.chatroom2

import com.my.base.util.RoleManager
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat

class BaseChatRoomActJoinCompereSeatClosure(val activity:BaseChatRoomAct<*>):()->Unit {
    override fun invoke() {
        when {
            // Owners pass even when RoleManager.canbeCompere() is false.
            RoleManager.canbeCompere()
                    || Chat.viewModel.isMeOwner.value == true -> {
                //可以当主持人或是房主，询问是否上主持位
                activity.apply {
                    buildMsgDialog(leftText = getString(R.string.cs_up_mic),
                            rightText = getString(R.string.cs_cancel),
                            message = getString(R.string.cs_up_compere),
                            leftListener = { validComperePermission() })
                }
            }
            else -> {
                //没有主持权限，仅提示说明
                activity.apply {
                    // This dialog has a single acknowledge button and no listener, so it changes
                    // no state.
                    buildMsgDialog(leftText = getString(R.string.cs_know),
                            message = getString(R.string.cs_up_compere_mes))
                }
            }
        }
    }
}
