/*
 * Fetches wallet support data asynchronously and publishes three balance strings through LiveData
 * before passing the result to success. On error, the message is shown as a toast and failed runs.
 * Each field reads "0.0" until a fetch succeeds.
 */
package com.my.miaoyu.component.activity.assets.support

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.WalletSupport
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class SupportActVM(app: Application) : BaseVM(app) {

    val tvBalanceAll = MutableLiveData("0.0")
    val tvBalanceAvailable = MutableLiveData("0.0")
    val tvBalanceFrozen = MutableLiveData("0.0")

    fun getSupportData(success: ((WalletSupport) -> Unit), failed: (() -> Unit)) {
        RepositoryFactory.walletRepo.getSupportData().compose(applyAsync()).subscribe(object :
            ResponseObserver<WalletSupport>() {
            override fun onSuccess(t: WalletSupport) {
                // BigDecimal keeps the sum exact, so "0.1" plus "0.2" gives "0.3". toPlainString
                // avoids exponent notation.
                tvBalanceAll.value =
                    (t.usableSupport.toBigDecimal() + t.disableSupport.toBigDecimal()).toPlainString()
                tvBalanceAvailable.value = t.usableSupport
                // Only this field carries a label prefix. The other two fields hold bare numbers.
                tvBalanceFrozen.value = "已冻结：${t.disableSupport}"
                success(t)
            }

            override fun onError(rxError: RxError) {
                showToast(rxError.message)
                failed()
            }
        })
    }
}
