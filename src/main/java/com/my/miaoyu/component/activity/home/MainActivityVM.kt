/*
 * View model holding loading, network-error and navigation-index state as LiveData. getSetting
 * turns loading on and error off, then subscribes to the setting repository through applyAsync. On
 * success it clears both flags, saves the setting and passes it to success. On error it clears
 * loading, sets the error flag, calls failed, then shows the error message as a toast.
 */
package com.my.miaoyu.component.activity.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.Setting
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.SettingUtil
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class MainActivityVM(
    app: Application
) : BaseVM(app) {

    /**
     * Starts true, so observers see loading before getSetting is first called.
     */
    val isLoading = MutableLiveData(true)

    val isNetworkError = MutableLiveData(false)

    /**
     * Starts at 0; nothing in this class changes it.
     */
    val navIndex = MutableLiveData(0)

    fun getSetting(success: (Setting) -> Unit, failed: () -> Unit) {
        isLoading.value = true
        isNetworkError.value = false

        val repo = RepositoryFactory.settingRepo

        repo.getSetting()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Setting>() {
                override fun onSuccess(t: Setting) {

                    isLoading.value = false
                    isNetworkError.value = false

                    SettingUtil.saveSetting(t)
                    success(t)
                }

                override fun onError(rxError: RxError) {

                    isLoading.value = false
                    isNetworkError.value = true

                    failed()

                    showToast(rxError.message)
                }
            })
    }
}
