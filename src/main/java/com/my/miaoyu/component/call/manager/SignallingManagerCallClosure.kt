/*
 * Chains two signalling steps: calls manager.join for the sender, and only from its success
 * callback calls manager.invite.
 */
package com.my.miaoyu.component.call.manager

import com.my.base.network.model.UserInfoForCall

internal class SignallingManagerCallClosure(
    val manager: SignallingManager,
    val sender: UserInfoForCall,
    val success: () -> Unit,
    val failed: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Either failure runs failed, so a caller sees one outcome.
        manager.join(sender,
            { manager.invite(sender, { success.invoke() }, { failed.invoke() }) },
            { failed.invoke() })
    }

}
