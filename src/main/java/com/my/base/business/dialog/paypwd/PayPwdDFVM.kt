/*
 * Sends a new payment password to the user-info repository and reports the outcome through the
 * given callbacks.
 */
package com.my.base.business.dialog.paypwd

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class PayPwdDFVM(app: Application) : BaseVM(app) {

    /**
     * The same pwd goes in as both arguments to settingPassword, because PayPwdDF has already
     * checked that the two entries match. On error the server's message is shown before failed
     * runs.
     */
    fun setPwd(pwd: String, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.userInfoRepo.settingPassword(pwd, pwd)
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
    }
}
