/*
 * Predicate that is true only when CallRouterAct.whenRole, given the sender uid and then the
 * receiver uid, returns exactly "sender".
 */
package com.my.miaoyu.component.call.router

import com.my.base.network.model.UserInfoForCall

internal class CallRouterActCompanionStartClosure(private val sender: UserInfoForCall,private val receiver:UserInfoForCall):(()->Boolean){
    override fun invoke(): Boolean {
        return CallRouterAct.whenRole(sender.uid,receiver.uid)=="sender"
    }
}
