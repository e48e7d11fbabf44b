/*
 * Deferred call start that first runs ChatCheck.check2privateSender for the receiver's uid and
 * then, in that check's callback, may open CallRouterAct.
 */
package com.my.miaoyu.component.call.router

import android.content.Context

import com.my.base.network.model.UserInfoForCall
import com.my.miaoyu.component.activity.call.util.ChatCheck

internal class CallRouterActCompanionStartClosure2(private val context:Context,private val receiver:UserInfoForCall,private val sender: UserInfoForCall,private val from:String):
    (()->Unit){
    override fun invoke() {
        ChatCheck.check2privateSender(context,receiver.uid){
            // Only TO_PRIVATE_FROM_ROOM_WITH_CANCEL stops the start, and every other result code
            // goes on to startAct.
            if (it!=ChatCheck.TO_PRIVATE_FROM_ROOM_WITH_CANCEL){
                CallRouterAct.startAct(context,sender,receiver,from)
            }
        }
    }
}
