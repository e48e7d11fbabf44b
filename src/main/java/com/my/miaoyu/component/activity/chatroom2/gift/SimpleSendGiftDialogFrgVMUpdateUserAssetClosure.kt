/*
 * Publishes the fetched balance and income to the shared WalletObs holder, or shows the error
 * message as a toast.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfo
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.miaoyu.component.utils.WalletObs
import com.my.miaoyu.component.utils.toTwoDecimals

class SimpleSendGiftDialogFrgVMUpdateUserAssetClosure internal constructor() : ResponseObserver<UserInfo.UserAsset>() {
    override fun onSuccess(t: UserInfo.UserAsset) {
        WalletObs.instance.mBalanceObs.value = t.balance
        // Income is formatted with toTwoDecimals before it is published; balance is stored as
        // received.
        WalletObs.instance.mIncomeObs.value = t.income.toTwoDecimals()
    }

    override fun onError(rxError: RxError) {
        showToast(rxError.message)
    }
}
