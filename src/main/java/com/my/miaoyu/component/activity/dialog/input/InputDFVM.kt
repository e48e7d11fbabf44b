/*
 * Empty view model for the number input dialog; it adds nothing to its base.
 */
package com.my.miaoyu.component.activity.dialog.input

import android.app.Application

import com.my.base.vm.BaseVM

class InputDFVM(app: Application) : BaseVM(app)
