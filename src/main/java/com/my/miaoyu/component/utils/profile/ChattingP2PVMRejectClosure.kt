/*
 * Logs whether the callee's call-rejection report request succeeded or failed. It is meant to
 * observe that request's response, and failures are only logged with the error's code and message,
 * not retried or passed on.
 */
package com.my.miaoyu.component.utils.profile

import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.miaoyu.component.utils.ChatLogUtil

//ChattingP2PVM.reject() 拒绝接听接口：上报
internal class ChattingP2PVMRejectClosure: ResponseObserver<RxVoid>() {
    override fun onSuccess(t: RxVoid) {
        ChatLogUtil.log("ChattingP2PVM.reject(): 被叫拒绝接听接口上报成功")
    }

    override fun onError(rxError: RxError) {
        ChatLogUtil.log("ChattingP2PVM.reject(): 被叫拒绝接听接口上报失败 code:${rxError.code} msg:${rxError.message}")
    }
}
