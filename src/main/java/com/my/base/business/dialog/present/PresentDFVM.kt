/*
 * View model for the coin gift dialog, wrapping wallet and account repository requests. Each
 * request runs through applyAsync and reports back through plain callbacks. The only observable
 * state is step, which the dialog sets to 2 once input passes its checks. On error, a toast is
 * shown before the failure callback runs.
 */
package com.my.base.business.dialog.present

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfo
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.showToast
import com.my.base.vm.BaseVM

class PresentDFVM(app: Application) : BaseVM(app) {

    /** 步骤 */
    val step = MutableLiveData(1)

    /**
     * 更新资产
     * @param isShowToast 当前未使用，默认 true
     * @param result 回调：更新成功和失败
     */
    fun updateAssets(
        isShowToast: Boolean = true, result: (asset: UserInfo.UserAsset?) -> Unit,
    ) {
        // Any RxError gives the same generic toast and then result(null), so callers treat null as
        // the failure signal.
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

    /** 判断二次密码 */
    fun checkPwd(pwd: String, success: () -> Unit, failed: () -> Unit) {
        // The toast shows the error's own message, then failed runs.
        RepositoryFactory.accountRepo.verifySecondPwd(pwd)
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

    /**
     * 发送赠送请求
     * @param number 用户号码
     * @param amount 赠送数量
     * @param pwd 密码
     */
    fun present(number: String, amount: String, pwd: String, success: () -> Unit, failed: () -> Unit) {
        // The same amount string fills both amount and amount_confirmation, so the two always
        // match.
        val params = mutableMapOf(
            "number" to number,
            "amount" to amount,
            "password" to pwd,
            "amount_confirmation" to amount,
        )
        // On failure the error's message is shown as a toast, and failed lets the dialog re-enable
        // its submit button.
        RepositoryFactory.walletRepo.insteadRecharge(params)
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
