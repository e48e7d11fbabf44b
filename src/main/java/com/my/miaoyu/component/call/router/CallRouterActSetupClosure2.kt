/*
 * Setup step for the calling side. It checks whether the receiver uid can be reached privately,
 * and on any result code except 2004 it queues the permission check and plays the sound. On 2004
 * it closes the screen.
 */
package com.my.miaoyu.component.call.router

import android.os.Handler
import com.my.base.util.loggerD
import com.my.miaoyu.component.activity.call.util.ChatCheck

class CallRouterActSetupClosure2(val act: CallRouterAct) : () -> Unit {
    override fun invoke() {
        ChatCheck.check2privateSender(
            act,
            act.mReceiver.uid,
            { i: Int ->
                if (i != 2004) {
                    loggerD("申请权限1")
                    Handler().post {
                        act.validPermission()
                    }
                    act.onPlaySound()
                } else {
                    act.finish()
                }
            }
        )
        // This runs right after the check is started, not inside its callback.
        act.updateVM()
        act.setupView()
    }
}
