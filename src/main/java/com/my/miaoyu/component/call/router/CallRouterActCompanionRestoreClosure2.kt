/*
 * Zero-argument callback that calls AudioReceiverAct.restore with the Context captured at
 * construction.
 */
package com.my.miaoyu.component.call.router

import android.content.Context

import com.my.miaoyu.component.call.one2one.audio.AudioReceiverAct

internal class CallRouterActCompanionRestoreClosure2(private val context:Context):(()->Unit){
    override fun invoke() {
        AudioReceiverAct.restore(context)
    }
}
