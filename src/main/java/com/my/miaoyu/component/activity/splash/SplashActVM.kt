/*
 * Splash-screen view model that runs two network steps, each ending in a success or failure
 * callback. getDomain asks a domain service, whose URL can be overridden by a system property, for
 * the API domain and passes it to RetrofitBuilder. getSetting loads the settings, stores them and
 * starts a separate ban-words request.
 */
package com.my.miaoyu.component.activity.splash

import android.app.Application
import android.util.Log

import com.my.base.network.RepositoryFactory
import com.my.base.network.RetrofitBuilder
import com.my.base.network.exception.RxError
import com.my.base.network.model.Setting
import com.my.base.network.rx.BaseResponseFunc
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.BanWordsUtil
import com.my.base.util.SettingUtil
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class SplashActVM(
    app: Application
) : BaseVM(app) {

    /**
     * 获取域名
     */
    fun getDomain(success: () -> Unit, failed: () -> Unit) {
        // 域名服务地址: 系统属性 miaoyu.domain.service 可指向别处 (如本机的服务端替身)
        val url = System.getProperty("miaoyu.domain.service", "https://api.sample-service.example/")
        Log.d("web", url)
        RetrofitBuilder.newInstance(url).create(DomainService::class.java)
            .getDomain()
            .flatMap(BaseResponseFunc())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Domain>() {
                override fun onSuccess(t: Domain) {
                    // The returned instance is discarded, so this call is made only for its effect
                    // inside RetrofitBuilder.
                    RetrofitBuilder.newInstance(t.apiDomain)
                    success.invoke()
                }

                override fun onError(rxError: RxError) {
                    // The error toast appears before the failure callback runs.
                    showToast(rxError.message)
                    failed.invoke()
                }
            })
    }

    /**
     * 获取配置
     */
    fun getSetting(success: (Setting) -> Unit, failed: () -> Unit) {
        RepositoryFactory.getSettingRepo().getSetting()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Setting>() {
                override fun onSuccess(t: Setting) {
                    // Settings are saved before the success callback, so the callback can already
                    // read them.
                    SettingUtil.saveSetting(t)
                    // The success callback does not wait for this request and its errors are
                    // ignored, so BanWordsUtil.words may still be unset when the callback runs.
                    RepositoryFactory.getSettingRepo().getBanWords().compose(applyAsync()).subscribe({ BanWordsUtil.words = it }, {})
                    success.invoke(t)
                }

                override fun onError(rxError: RxError) {
                    // In this method the failure callback runs before the toast.
                    failed.invoke()
                    showToast(rxError.message)
                }
            })
    }

}
