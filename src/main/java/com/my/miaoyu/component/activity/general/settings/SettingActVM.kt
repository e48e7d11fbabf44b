/*
 * Backs the settings screen with two user-info repository calls, a preference-switch change and an
 * account unregister. Each builds its request, runs it through applyAsync, and reports back only
 * via the success and error lambdas the caller supplies.
 */
package com.my.miaoyu.component.activity.general.settings

import android.app.Application

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfoExt
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class SettingActVM(app: Application) : BaseVM(app) {

    /**
     * Only the switch name goes in the request body, under "key"; no desired on/off value is sent,
     * so the new state comes from the reply.
     */
    fun modifySwitch(value: String, success: (checked: Boolean) -> Unit, error: (msg: String) -> Unit) {
        RepositoryFactory.getUserInfoRepo()
            .modifySwitch(mutableMapOf("key" to value))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // Only the exact string "open" counts as on; a missing "type" key or any other
                    // value reports false.
                    success.invoke(t["type"] == "open")
                }

                override fun onError(rxError: RxError) {
                    error.invoke(rxError.message)
                }
            })
    }

    fun unregister(info: String, success: () -> Unit, error: (msg: String) -> Unit) {
        RepositoryFactory.getUserInfoRepo()
            .unregister(info)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                // The returned UserInfoExt is ignored; reaching this point is treated as success.
                override fun onSuccess(t: UserInfoExt) {
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    error.invoke(rxError.message)
                }
            })
    }

}
