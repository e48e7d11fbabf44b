/*
 * ViewModel that sends a new moment to the active repository as a map of content and pictures, run
 * through applyAsync. Results return only through the two callbacks. On success it sets the user
 * and a time description on the returned details before calling success. On error it shows the
 * error message as a toast, then calls failed.
 */
package com.my.miaoyu.component.activity.moment.publish

import android.app.Application
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.ActiveDetails
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class MomentPublishActVM(app: Application) : BaseVM(app) {

    /**
     * The images list is sent as is under the pictures key, so its order is the order given by the
     * caller.
     */
    fun publishActive(content: String, images: List<String>, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory.activeRepo.publishActive(mutableMapOf<String, Any>().apply {
            this["content"] = content
            this["pictures"] = images
        }).compose(applyAsync())
            .subscribe(object : ResponseObserver<ActiveDetails>() {
                override fun onSuccess(t: ActiveDetails) {
                    t.user = LoginContext.instance.user
                    t.timeDesc = "1秒前"
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    failed()
                }
            })

    }

}
