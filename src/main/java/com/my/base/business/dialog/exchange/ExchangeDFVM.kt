/*
 * Wraps wallet repository calls for an exchange dialog: fetching the user's asset balance and
 * submitting an exchange. Each request goes through applyAsync() and reports back only through the
 * caller's lambdas, so the dialog drives its UI from those callbacks. On any error both methods
 * show a toast before taking their failure path, so callers need not show their own message.
 */
package com.my.base.business.dialog.exchange

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfo
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class ExchangeDFVM(app: Application) : BaseVM(app) {

    /**
     * Calls result with the fetched asset on success, or with null after an error, so callers must
     * treat null as the failure case; the network error toast is shown whatever the caller passes.
     */
    fun updateAssets(isShowToast: Boolean = true, result: (UserInfo.UserAsset?) -> Unit) {
        RepositoryFactory.walletRepo.userAsset
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                override fun onSuccess(t: UserInfo.UserAsset) {
                    result(t)
                }

                override fun onError(rxError: RxError) {
                    showToast("网络异常，请重试~")
                    result(null)
                }
            })
    }

    fun exchange(exchangeType: Int, amount: String, pwd: String, success: () -> Unit, failed: () -> Unit) {
        // Only type 2 goes to supportExchange, with amount and password sent as a map; every other
        // value, including 0 or an unknown type, goes to exchange.
        if (exchangeType == 2) {
            RepositoryFactory.walletRepo.supportExchange(mutableMapOf("amount" to amount, "password" to pwd))
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        failed()
                    }
                })
        } else {
            RepositoryFactory.walletRepo.exchange(amount, pwd)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<UserInfo.UserAsset>() {
                    // The returned asset is ignored; callers that need the new balance must call
                    // updateAssets again.
                    override fun onSuccess(t: UserInfo.UserAsset) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        // The server's error message is shown, unlike updateAssets, which shows a
                        // fixed text.
                        showToast(rxError.message)
                        failed()
                    }
                })
        }
    }
}
