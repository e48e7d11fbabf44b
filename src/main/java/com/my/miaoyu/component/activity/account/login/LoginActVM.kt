/*
 * Backs the login screen by publishing page changes through LiveData, asking the account
 * repository to send and then check an SMS code, and running a resend countdown. Both network
 * calls compose applyAsync and report back only through the caller's callbacks. The countdown job
 * is the one piece of shared state.
 */
package com.my.miaoyu.component.activity.account.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.model.UserInfoExt
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.PhoneLoginSign
import com.my.base.vm.BaseVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActVM(app: Application) : BaseVM(app) {

    companion object {
        const val PAGE_SMS_LOGIN = "page_sms_login"
        const val PAGE_LABELS = "page_labes"
        const val PAGE_BASIC_INFO = "page_basic_info"
    }

    /**
     * Keeps the running countdown so that starting a new one cancels the old one first, leaving at
     * most one active.
     */
    private var mJobCountDown: Job? = null

    val pageSwitch = MutableLiveData<LoginActPageSwitchParams>()

    fun switchPage(data: LoginActPageSwitchParams) {
        // Assigning value uses LiveData's setValue, so this must be called on the main thread.
        pageSwitch.value = data
    }

    fun sendSms(number: String, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.accountRepo.getVerCode(number, PhoneLoginSign.getSign())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    failed(rxError)
                }
            })
    }

    fun loginBySms(
        mobile: String,
        code: String,
        success: (UserInfoExt) -> Unit,
        error: (RxError) -> Unit
    ) {
        RepositoryFactory.accountRepo.checkVerCode(mobile, code)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError)
                }
            })
    }

    /**
     * Ticks once per second: with secondTotal 3 it calls onNext(3), onNext(2), onNext(1) and then
     * onEnd. With 0 it calls onEnd at once, and a negative total calls neither.
     */
    fun countDownStart(secondTotal: Int, onNext: (Int) -> Unit, onEnd: () -> Unit) {
        mJobCountDown?.cancel()
        // The job is launched in viewModelScope, so it is cancelled along with this ViewModel.
        mJobCountDown = viewModelScope.launch {
            for (i in 0..secondTotal) {
                if (i >= secondTotal) {
                    onEnd.invoke()
                } else {
                    onNext.invoke(secondTotal - i)
                }
                delay(1000)
            }
        }
    }
}
