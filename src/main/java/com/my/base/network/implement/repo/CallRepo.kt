/*
 * Declares the call lifecycle a repository must expose: requesting a call, then starting, pinging
 * and finishing it on a channel, plus pushes. applyStartCall and meeting return CallSecret, and
 * the other calls return RxVoid.
 */
package com.my.base.network.implement.repo

import com.my.base.network.model.CallSecret
import com.my.base.network.response.RxVoid

import io.reactivex.Flowable

interface CallRepo {
    fun push(uid: String, type: String): Flowable<RxVoid>
    fun finishCall(status: String, channel: String, uid: String, closeUid: String, duration: Long): Flowable<RxVoid>
    fun startCall(channel: String): Flowable<RxVoid>
    fun ping(channel: String): Flowable<RxVoid>
    fun applyStartCall(type: String, uid: String, from: String?, serviceType: String?, orderNo: String?): Flowable<CallSecret>
    fun meeting(uid: String): Flowable<CallSecret>
}
