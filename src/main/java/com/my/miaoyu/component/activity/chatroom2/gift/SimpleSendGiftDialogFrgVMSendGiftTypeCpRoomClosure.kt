/*
 * Handles the result of a gift-send request. On success it records the receivers under a room or
 * channel key, tells the callback, re-enables sending and refreshes the user's assets. On error it
 * either prompts the user itself or passes the error to the callback. Which error path runs
 * depends on handleSelf and act, and both paths set vm.isSendEnable back to true.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.app.Activity

import com.my.base.network.exception.RxError
import com.my.base.network.implement.Receiver
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.getStrFromRes
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.utils.chat.ConstantCode
import com.my.miaoyu.component.utils.gift.GiftHelper

class SimpleSendGiftDialogFrgVMSendGiftTypeCpRoomClosure internal constructor(
    private val vm: SimpleSendGiftDialogFrgVM,
    private val roomId: String?,
    private val channel: String?,
    private val gid: String,
    private val receiver: List<Receiver>,
    private val callback: SimpleSendGiftDialogFrg.SendGiftCallback?,
    private val handleSelf: Boolean,
    private val act: Activity? // context 需要主动处理成功或失败回调
) : ResponseObserver<RxVoid>() {
    override fun onSuccess(t: RxVoid) {
        // Uses roomId if it is not blank, then channel, then a fixed literal. For example, roomId
        // "" and channel "c1" give "c1". When both are blank, every such send is saved under the
        // same fallback key.
        val key =
            if (!roomId.isNullOrBlank()) roomId else if (!channel.isNullOrBlank()) channel else "无效 key"
        GiftHelper.saveGiftReceiver(key, gid, receiver)
        callback?.success()
        vm.isSendEnable.value = true
        // The callback has already been told of success. The toast is extra and appears only when
        // this observer handles feedback itself.
        if (handleSelf) {
            showToast(getStrFromRes(R.string.cs_send_success))
        }
        // Reloads balance and income after a successful send, so the wallet values reflect the
        // spend.
        vm.updateUserAsset()
    }

    override fun onError(rxError: RxError) {
        // Prompting the user itself needs both handleSelf and a non-null act, because the dialog
        // and the wallet launch need an Activity. If handleSelf is true but act is null, the error
        // goes to the callback instead.
        if (handleSelf && act != null) {
            // 需要主动提示
            // 4030001: insufficient balance
            if (rxError.code == ConstantCode.S_BALANCE_NOT_ENOUGH) {
                // For the insufficient-balance code, shows a dialog whose confirm action opens the
                // wallet screen. Any other code only shows the error message.
                vm.buildMsgDialog(act,
                    getStrFromRes(R.string.cs_notify),
                    getStrFromRes(R.string.cs_pay_now),
                    getStrFromRes(R.string.cs_cancel),
                    getStrFromRes(R.string.cs_no_money),
                    {
                        // pay now ...
                        WalletAct.entrance(act)
                    })
            } else {
                showToast(rxError.message)
            }
            vm.isSendEnable.value = true
        } else {
            // 不主动提示
            callback?.failed(rxError)
            vm.isSendEnable.value = true
        }
    }
}
