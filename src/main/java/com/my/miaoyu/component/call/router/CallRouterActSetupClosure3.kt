/*
 * Setup step with no pre-check. It queues the permission check on the handler, then updates the
 * view model, builds the view and plays the sound.
 */
package com.my.miaoyu.component.call.router

import android.os.Handler
import com.my.base.util.loggerD
import com.netease.nimlib.sdk.util.NIMUtil

/**
 * @Description : 权限检查
 */
class CallRouterActSetupClosure3(val act: CallRouterAct) : () -> Unit {
    override fun invoke() {
        loggerD("申请权限2")
        loggerD("申请权限" + NIMUtil.isMainProcess(act))
        // Because it is posted, validPermission runs only after this invoke returns, so after
        // setupView and onPlaySound.
        Handler().post {
            act.validPermission()
        }
        act.updateVM()
        act.setupView()
        act.onPlaySound()
    }
}
