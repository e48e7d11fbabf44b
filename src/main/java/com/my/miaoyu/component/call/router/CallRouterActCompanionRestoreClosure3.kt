/*
 * Zero-argument callback that calls VideoSenderAct.restore with the Context captured at
 * construction.
 */
package com.my.miaoyu.component.call.router

import android.content.Context

import com.my.miaoyu.component.call.one2one.video.VideoSenderAct

internal class CallRouterActCompanionRestoreClosure3(private val context:Context):(()->Unit){
    override fun invoke() {
        VideoSenderAct.restore(context)
    }
}
