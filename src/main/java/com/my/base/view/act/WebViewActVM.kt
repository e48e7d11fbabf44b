/*
 * Exposes lottery network calls to a web view screen as callback-style methods. Each method gets a
 * request from RepositoryFactory.lotteryRepo and applies BaseVM's applyAsync. It then subscribes a
 * ResponseObserver that passes a success value to the success lambda and an RxError to the failed
 * lambda. Results arrive as raw JsonElement, so parsing is left to the caller.
 */
package com.my.base.view.act

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.rx.ResponseObserver
import com.my.base.vm.BaseVM

class WebViewActVM(application: Application) : BaseVM(application) {

    /**
     * Holder for a page title that screens can observe; nothing in this class writes to it.
     */
    val titleObs = MutableLiveData<String>()

    /**
     * By default no scene is sent, and the scene id is "0" when the caller does not give one.
     */
    fun lottery(
        times: Int,
        scence: String? = null,
        scenceId: String = "0",
        success: (JsonElement) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.lotteryRepo.lottery(times, scence, scenceId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<JsonElement>() {
                override fun onSuccess(t: JsonElement) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    /**
     * Fetches one page of lottery detail; the page number is passed through unchanged as a string.
     */
    fun lotteryDetail(
        page: String,
        success: (JsonElement) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.lotteryRepo.lotteryDetail(page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<JsonElement>() {
                override fun onSuccess(t: JsonElement) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    fun getLotteryList(
        success: (JsonElement) -> Unit,
        failed: (RxError) -> Unit
    ) {
        RepositoryFactory.lotteryRepo.getLotteryList()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<JsonElement>() {
                override fun onSuccess(t: JsonElement) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }
}
