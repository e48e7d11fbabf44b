/*
 * An application-bound view model that declares no state or methods.
 */
package com.my.miaoyu.component.activity.account.login.label

import android.app.Application

import com.my.base.vm.BaseVM

class LabelFragVM(app: Application) : BaseVM(app) {



}
