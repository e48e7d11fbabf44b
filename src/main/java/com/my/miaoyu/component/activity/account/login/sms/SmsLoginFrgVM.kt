/*
 * Holds which SMS login step is shown; the fragment sets it and the layout binds it.
 */
package com.my.miaoyu.component.activity.account.login.sms

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.my.base.vm.BaseVM

class SmsLoginFrgVM(app: Application) : BaseVM(app) {

    /**
     * 1.输入手机号
     * 2.输入验证码
     */
    val step = MediatorLiveData<Int>()

}
