/*
 * Zero-argument callback that calls VideoReceiverAct.restore with the Context captured at
 * construction.
 */
package com.my.miaoyu.component.call.router

import android.content.Context

import com.my.miaoyu.component.call.one2one.video.VideoReceiverAct

internal class CallRouterActCompanionRestoreClosure4(private val context:Context):(()->Unit){
    override fun invoke() {
        VideoReceiverAct.restore(context)
    }
}
