/*
 * Holds the gender code (1 or 2) and chosen birthday as LiveData for the layout binding.
 */
package com.my.miaoyu.component.activity.account.login.info

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.my.base.vm.BaseVM

class BasicInfoFragVM(app: Application) : BaseVM(app) {
    val gender = MediatorLiveData<Int>()
    val birthday = MediatorLiveData<String>()
}
