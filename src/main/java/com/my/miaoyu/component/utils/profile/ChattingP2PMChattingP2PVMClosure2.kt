/*
 * Factory that builds a new ChattingP2PVM on every invoke call.
 */
package com.my.miaoyu.component.utils.profile

object ChattingP2PMChattingP2PVMClosure2: Function0<ChattingP2PVM> {
    override fun invoke(): ChattingP2PVM {
        return ChattingP2PVM()
    }
}
