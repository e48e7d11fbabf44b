/*
 * View model for the forced-update screen; it adds nothing to BaseVM.
 */
package com.my.miaoyu.component.activity.general.update

import android.app.Application
import com.my.base.vm.BaseVM

class ForcedUpdateActVM(app: Application) : BaseVM(app) {
}
