/*
 * Dialog for binding a phone number. One button requests a verification code for the typed number,
 * and another submits the number and the code. On success, the number goes to the confirm
 * callback. Both requests go through call, which shows the loading dialog and runs the request on
 * the io scheduler. Back on the main thread, call hides the loading dialog and then either runs
 * the success action or shows the error message as a toast.
 */
package com.my.miaoyu.component.activity.account.bindphone

import android.widget.EditText
import android.widget.TextView
import com.my.base.network.RepositoryFactory
import com.my.base.network.exception.RxError
import com.my.base.network.response.RxVoid
import com.my.base.network.rx.ResponseObserver
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.view.BaseDialogFrg
import com.my.miaoyu.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 绑定手机号 (ARouter 路径 /lq/yz/yuyinfang/account/bindphone, DialogAct 的 DT_BINDPHONE_TIP 打开): 输入手机号, 发验证码, 填码绑定;
 * 绑定成功后交给确认回调 (结果为手机号)
 */
class BindPhoneDF : BaseDialogFrg() {

    override fun getLayoutId() = R.layout.df_bind_phone

    override fun setup() {
        val phone = requireView().findViewById<EditText>(R.id.et_phone)
        val code = requireView().findViewById<EditText>(R.id.et_code)
        // The token is read once, when setup runs. With no logged-in user, an empty string is
        // sent.
        val token = LoginContext.instance.user?.token ?: ""
        requireView().findViewById<TextView>(R.id.tv_send_code).setOnClickListener {
            // The number is read at each tap and sent as typed, with no format check here.
            call(RepositoryFactory.accountRepo.sendVerificationCode(phone.text.toString(), token)) {
                showToast(R.string.account_bind_phone_code_sent)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_bind).setOnClickListener {
            // The number is captured at tap time, so the callback receives exactly the number that
            // was submitted.
            val mobile = phone.text.toString()
            call(RepositoryFactory.accountRepo.verificationBindPhoneNum(mobile, code.text.toString(), token)) {
                showToast(R.string.account_bind_phone_done)
                // The dialog is passed with the number and is not dismissed here, so closing it is
                // up to the callback.
                mConfirmAction(this, mobile)
            }
        }
    }

    /**
     * Each tap starts a new request, even while one is running. showLoading replaces any loading
     * dialog already open.
     */
    private fun call(request: Flowable<RxVoid>, done: () -> Unit) {
        showLoading()
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    hideLoading()
                    done()
                }

                override fun onError(rxError: RxError) {
                    hideLoading()
                    showToast(rxError.message)
                }
            })
    }
}
