/*
 * Sends feedback text through the settings repository and turns the response into one call of the
 * caller's success or failed callback.
 */
package com.my.miaoyu.component.activity.general.feedback

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class FeedbackActVM(app: Application) : BaseVM(app) {
    fun feedback(content: String, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.settingRepo
            .submitFeedback(content)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                // The error message is toasted here before failed runs, so callers don't need to
                // show it themselves.
                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }
            })
    }
}
