/*
 * View model that holds the call screen's observable state as LiveData. The state covers title,
 * role, the free-call flag and its tip, the visibility of the reject control, and whether this
 * side is the sender.
 */
package com.my.miaoyu.component.call.router

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.my.base.vm.BaseVM

/**
 * @Description : 通话路由页面ViewModel
 */
class CallRouterActVM(app: Application) : BaseVM(app) {
    /**
     * 主叫：sender，被叫：receiver
     */
    companion object{
        /**
         * The hang-up handler compares the activity's role with this value to choose "to_reject"
         * instead of "to_cancel".
         */
        const val CALL_ROLE_RECEIVER = "receiver"
    }
    val title = MutableLiveData<String>("")
    val role = MutableLiveData<String>("")
    val isFree = MutableLiveData<Boolean>(false)
    val freeTip = MutableLiveData<String>("")
    /**
     * Starts as View.GONE, so the reject control is hidden until this value is set.
     */
    val rejectAble = MutableLiveData<Int>(View.GONE)
    /**
     * Unlike the other fields, this one starts with no value, so observers get nothing until it is
     * set.
     */
    val isSender = MutableLiveData<Boolean>()
}
