/*
 * Wraps the call endpoints of CallService as reactive calls: requesting, starting, pinging,
 * finishing, pushing and meeting. Each one flatMaps the service Flowable through BaseResponseFunc.
 * applyStartCall is the one method that assembles optional parameters, while the rest send fixed
 * keys. Construction is private, so the only instance is the lazily built one reached through the
 * companion.
 */
package com.my.base.network.implement

import com.my.base.network.RetrofitBuilder
import com.my.base.network.implement.repo.CallRepo
import com.my.base.network.model.CallSecret
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.service.CallService
import io.reactivex.Flowable

class CallRepoImpl private constructor() : CallRepo {
    private val mService : CallService get() = RetrofitBuilder.instance.create(CallService::class.java)
    override fun applyStartCall(type : String, uid : String, from : String?, serviceType : String?, orderNo: String?): Flowable<CallSecret> {
        val params= mutableMapOf<String,String>()
        params["uid"]=uid
        // uid is always sent; from, service_type and order_no are added only when non-null and
        // non-blank. For example, from=null, serviceType=" " and orderNo="A1" yield just uid and
        // order_no.
        if (!from.isNullOrBlank()) params["from"]=from
        if (!serviceType.isNullOrBlank()) params["service_type"]=serviceType
        if(!orderNo.isNullOrBlank()) params["order_no"] = orderNo
        return mService.applyStartCall(type,params).flatMap(BaseResponseFunc())
    }

    override fun startCall(channel: String): Flowable<RxVoid> {
        return mService.startCall(mutableMapOf("channel" to channel)).flatMap(BaseResponseFunc())
    }

    override fun finishCall(status: String, channel: String, uid: String, closeUid: String, duration: Long):Flowable<RxVoid> {
        // duration goes into the map as a Long, not a String, unlike every other value here.
        return mService.finishCall(mutableMapOf("status" to status,"channel" to channel, "uid" to uid, "close_uid" to closeUid, "duration" to duration)).flatMap(BaseResponseFunc())
    }

    override fun ping(channel: String): Flowable<RxVoid> {
        return mService.ping(mutableMapOf("channel" to channel)).flatMap(BaseResponseFunc())
    }

    override fun push(uid: String, type: String): Flowable<RxVoid> {
        return mService.push(mutableMapOf("uid" to uid,"call_type" to type)).flatMap(BaseResponseFunc())
    }

    override fun meeting(uid: String): Flowable<CallSecret> {
        return mService.meeting(uid).flatMap(BaseResponseFunc())
    }

    object CallRepoImplHolder{
        /**
         * by lazy defers construction to the first read of holder and, in its default mode,
         * synchronizes that first creation.
         */
        val holder : CallRepoImpl by lazy { CallRepoImpl() }
    }

    companion object{
        val instance : CallRepoImpl
            get() = CallRepoImplHolder.holder
    }
}
