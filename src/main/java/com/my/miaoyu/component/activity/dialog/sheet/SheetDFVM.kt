/*
 * Empty view model that fills the type slot SheetDF's base class needs.
 */
package com.my.miaoyu.component.activity.dialog.sheet

import android.app.Application
import com.my.base.vm.BaseVM

class SheetDFVM(app: Application) : BaseVM(app)
