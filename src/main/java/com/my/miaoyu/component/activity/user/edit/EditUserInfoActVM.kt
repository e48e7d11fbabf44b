/*
 * Keeps three display strings as LiveData; each has no value until a caller sets one, so observers
 * see nothing before that.
 */
package com.my.miaoyu.component.activity.user.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.vm.BaseVM

/**
 * 编辑资料: 生日、城市、星座的显示值
 */
class EditUserInfoActVM(app: Application) : BaseVM(app) {
    val infoBirthday = MutableLiveData<String>()
    val infoCity = MutableLiveData<String>()
    val infoConstellation = MutableLiveData<String>()
}
