/*
 * Loads the user's wallet assets through applyAsync, copies balance, income and red-packet income
 * into the shared WalletObs holder, and passes the asset object, or null on failure, to the
 * caller's callback.
 */
package com.my.miaoyu.component.activity.user

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfo
import com.my.base.network.response.ResponseCode
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.getStrFromRes
import com.my.base.util.showToast
import com.my.base.vm.BaseVM
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.WalletObs
import com.my.miaoyu.component.utils.toTwoDecimals

class UserVM(app: Application) : BaseVM(app) {

    fun updateAssets(isShowToast: Boolean = true, result: (UserInfo.UserAsset?) -> Unit) {
        RepositoryFactory.walletRepo.userAsset
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    // WalletObs is filled before result runs, so observers already hold the new
                    // values; only the two income fields are rounded.
                    WalletObs.instance.mBalanceObs.value = t.balance
                    WalletObs.instance.mIncomeObs.value = t.income.toTwoDecimals()
                    WalletObs.instance.mRedPacketBalance.value = t.incomeRedPacket.toTwoDecimals()
                    result(t)
                }
                override fun onError(rxError: RxError) {
                    if (isShowToast) {
                        // Codes from ERROR_EOF_DETAILS through UNKONW_CODE get a generic retry
                        // message instead of the raw error text.
                        if (rxError.code in ResponseCode.ERROR_EOF_DETAILS..ResponseCode.UNKONW_CODE) {
                            showToast(getStrFromRes(R.string.wallet_str_update_wallet_failed_try_again))
                        } else {
                            showToast(rxError.message)
                        }
                    }
                    // Reached even when no toast is shown.
                    result(null)
                }
            })
    }
}
