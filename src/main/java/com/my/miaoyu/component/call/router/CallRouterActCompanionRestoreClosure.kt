/*
 * Zero-argument callback that calls AudioSenderAct.restore with the Context captured at
 * construction.
 */
package com.my.miaoyu.component.call.router

import android.content.Context

import com.my.miaoyu.component.call.one2one.audio.AudioSenderAct

internal class CallRouterActCompanionRestoreClosure(private val context:Context):(()->Unit){
    override fun invoke() {
        AudioSenderAct.restore(context)
    }
}
