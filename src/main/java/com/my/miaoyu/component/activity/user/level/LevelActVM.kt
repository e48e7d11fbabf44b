/*
 * Fetches JWDetails from the user-info repository as an Rx stream, using applyAsync, and reports
 * the outcome through two callbacks.
 */
package com.my.miaoyu.component.activity.user.level

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.JWDetails
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class LevelActVM(app: Application) : BaseVM(app) {

    fun getJWDetails(success: (JWDetails) -> Unit, failed: () -> Unit) {
        RepositoryFactory.userInfoRepo.getJWDetails().compose(applyAsync())
            .subscribe(object : ResponseObserver<JWDetails>() {
                override fun onSuccess(t: JWDetails) = success.invoke(t)
                // Shows the error message as a toast before calling failed, so callers do not need
                // to show their own message.
                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed.invoke()
                }
            })
    }
}
