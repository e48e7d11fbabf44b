/*
 * Zero-argument callback that opens CallRouterAct through startAct with the captured context,
 * sender, receiver and from values, and runs no check first.
 */
package com.my.miaoyu.component.call.router

import android.content.Context

import com.my.base.network.model.UserInfoForCall

internal class CallRouterActCompanionStartClosure3(private val context:Context,private val sender: UserInfoForCall,private val receiver:UserInfoForCall,private val from:String):
    (()->Unit){
    override fun invoke() {
        CallRouterAct.startAct(context,sender,receiver,from)
    }
}
